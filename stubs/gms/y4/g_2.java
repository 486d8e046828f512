// Stand-in for Play services' task (minified y4.g_2); not the real SDK.
package y4;

public class g_2<T> {
    private boolean complete;
    private T result;
    private Exception exception;

    /** Completes the task with result. */
    public synchronized void q(T value) {
        finish();
        result = value;
    }

    /** Completes the task with a failure. */
    public synchronized void p(Exception e) {
        finish();
        exception = e;
    }

    private void finish() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized T getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }
}

// Stand-in for the Mobile Ads SDK's video controller (minified c3.q); not the real SDK.
package c3;

public final class q {
    private Object video;
    private a_2 callbacks;

    /** Sets the callbacks told about the video's lifecycle. */
    public void a(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    /** Attaches the video the controller drives. */
    public void b(Object video) {
        this.video = video;
    }

    public abstract static class a_2 {
        /** The video ended. */
        public void a() {
        }
    }
}

// Stand-in for Firebase messaging's topic subscriber (minified z6.m0_2); not the real SDK.
// Firebase messaging is a push service not rebuilt: a sync marks the store's pending topic
// operations as done, on the main looper after the delay.
package z6;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class m0_2 {
    /** Whether a sync is running; guarded by this. */
    public boolean g;
    /** Pending topic operations. */
    public final Store h;
    /** Operations a sync has carried out, in order. */
    public final List<String> done = new ArrayList<>();

    public m0_2(Store store) {
        this.h = store;
    }

    /** Starts a sync after delaySeconds. */
    public synchronized void g(long delaySeconds) {
        g = true;
        new Handler(Looper.getMainLooper()).postDelayed(this::sync, delaySeconds * 1000L);
    }

    private void sync() {
        String op;
        while ((op = h.poll()) != null) {
            done.add(op);
        }
        synchronized (this) {
            g = false;
        }
    }

    public static final class Store {
        private final ArrayDeque<String> ops;

        public Store(String... ops) {
            this.ops = new ArrayDeque<>(Arrays.asList(ops));
        }

        /** The next pending operation, or null. */
        public synchronized String a() {
            return ops.peek();
        }

        synchronized String poll() {
            return ops.poll();
        }
    }
}

// Stand-in for the Mobile Ads SDK's background executor (minified app.config.f30); not the real SDK.
package app.config;

import java.util.concurrent.Executor;

public final class f30 {
    /** Runs each task at once; the loads post their answers to the main looper anyway. */
    public static final Executor a = Runnable::run;
}

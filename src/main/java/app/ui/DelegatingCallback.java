/*
 * Wraps one target object and serves it to several callback interfaces. Each method casts the
 * target to the type that method expects, so a call whose cast does not match the target throws
 * ClassCastException.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.renvetro.brokenscreenwallpaper4k.activity.Activity_Main_Screen;
import com.renvetro.brokenscreenwallpaper4k.activity.Activity_selecte_type;
import com.renvetro.brokenscreenwallpaper4k.activity.AdManager;
import com.google.firebase.messaging.FirebaseMessaging;

import okhttp3.Call;
import okhttp3.EventListener;

/**
 * Holder for several small callbacks; each method casts the held object to the type it needs.
 */
public final class DelegatingCallback
        implements
                AdManager.AdCallback,
                q0.d_2,
                z2.a_2.a_3,
                y4.e_2,
                EventListener.Factory {

    public final Object target;

    public DelegatingCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onComplete() {
        // Once an ad callback completes, starts the type selection screen from the main screen
        // held as target.
        Activity activity = (Activity_Main_Screen) target;
        activity.startActivity(new Intent(activity, Activity_selecte_type.class));
    }

    @Override
    public void b(Object task) {
        FirebaseMessaging messaging = (FirebaseMessaging) target;
        z6.m0_2 subscriber = (z6.m0_2) task;
        // The subscriber's flag is read under the subscriber's own lock, and g(0L) runs only when
        // that flag is false.
        if (messaging.g.b() && subscriber.h.a() != null) {
            boolean syncing;
            synchronized (subscriber) {
                syncing = subscriber.g;
            }
            if (!syncing) {
                subscriber.g(0L);
            }
        }
    }

    @Override
    public EventListener create(Call call) {
        // A factory of one listener gives that listener for every call.
        return (EventListener) target;
    }

    @Override
    public Object execute() {
        // Delegates to the target's a() and returns what it gives.
        return ((y2.c_2) target).a();
    }
}

// Stand-in for Firebase Cloud Messaging's entry class; not the real SDK. Firebase messaging is a push
// service not rebuilt here: this holds only what the project reads.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    /** Auto-init setting; b() tells whether auto-init is on. */
    public final AutoInit g;

    public FirebaseMessaging(boolean autoInitEnabled) {
        this.g = new AutoInit(autoInitEnabled);
    }

    public static final class AutoInit {
        private final boolean enabled;

        AutoInit(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean b() {
            return enabled;
        }
    }
}

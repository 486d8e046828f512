/*
 * Declares a service that has no work of its own and refuses binding, since onBind returns null.
 */
package com.renvetro.brokenscreenwallpaper4k.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class NotificationService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}

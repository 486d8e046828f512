/*
 * Runs as a started service that lays a full-screen overlay over other apps and, when triggered,
 * swaps in a crack image and plays a glass-break sound. onStartCommand must run first. It posts
 * the service notification, reads the trigger mode and crack type from the "mypref" preferences,
 * registers the accelerometer, adds a transparent overlay, and arms a touch, timer or shake
 * trigger. Each trigger removes that overlay and calls showCrack, which re-adds the same view
 * showing the crack image. The fields carry state between onStartCommand, the trigger callbacks,
 * onSensorChanged and onDestroy.
 */
package com.renvetro.brokenscreenwallpaper4k.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.Toast;

import com.renvetro.brokenscreenwallpaper4k.R;
import com.renvetro.brokenscreenwallpaper4k.activity.SplashActivity;

import androidx.core.app.NotificationCompat;

public class BrokenScreenService extends Service implements SensorEventListener {

    /**
     * Set from the "selecte" preference, default "touch". The code acts on "touch", "timer" and
     * "shake".
     */
    public String triggerMode;

    public SensorManager sensorManager;
    /**
     * Magnitudes of the last two accelerometer readings in m/s². Both are reset to standard
     * gravity when the listener is registered.
     */
    public float currentAccel, previousAccel;
    public float smoothedDelta; // smoothed acceleration difference
    /**
     * Limits the shake trigger to one firing per start. onStartCommand clears it.
     */
    public boolean shakeTriggered = false;
    /**
     * Milliseconds before the timer trigger fires, read from the "timmmer" preference with a
     * default of 2000.
     */
    public int timerDelay;
    public SharedPreferences prefs;
    /**
     * Raw resource id looked up by name in onStartCommand. getIdentifier yields 0 if no such
     * resource exists.
     */
    public int soundResId = 0;
    public WindowManager windowManager;
    public LayoutParams layoutParams;
    /**
     * The single overlay view. onStartCommand creates it, the triggers remove and re-add it, and
     * onDestroy removes it.
     */
    public ImageView overlayView;
    public MediaPlayer soundPlayer;
    /**
     * Preference value that picks the crack drawable. Only 1 to 6 are matched, and any other value
     * falls back to type 1.
     */
    public int crackType = 0;
    /**
     * Drawable shown by showCrack, resolved at the end of onStartCommand.
     */
    public int crackImageResId = 0;


    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    /**
     * Re-adds overlayView at 80% opacity showing the crack image, then plays the given sound once.
     * Callers remove the view first, because WindowManager.addView throws for a view that is
     * already attached. The parameter shadows the field, and every caller passes the field.
     */
    public void showCrack(int soundResId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, LayoutParams.TYPE_APPLICATION_OVERLAY, LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT);
        } else {
            layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, LayoutParams.TYPE_SYSTEM_OVERLAY, LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT);
        }
        // Assigning flags overwrites the constructor flags, so FLAG_LAYOUT_IN_SCREEN is dropped.
        // FLAG_NOT_TOUCHABLE lets touches pass through to the apps below.
        layoutParams.flags = LayoutParams.FLAG_TRANSLUCENT_NAVIGATION | LayoutParams.FLAG_TRANSLUCENT_STATUS | LayoutParams.FLAG_NOT_TOUCHABLE | LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.alpha = 0.8f;

        overlayView.setImageResource(crackImageResId);

        if (windowManager != null) {
            windowManager.addView(overlayView, layoutParams);
        }

        soundPlayer = MediaPlayer.create(this, soundResId);
        soundPlayer.start();
        // The listener releases the player once playback ends.
        soundPlayer.setOnCompletionListener(new OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                player.release();
            }
        });

        overlayView.setClickable(false);
        overlayView.setFocusable(false);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("BrokenScreenService", "--onDestroy----");
        if (overlayView != null) {
            windowManager.removeView(overlayView);
            overlayView = null;
        }

        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];

        Log.e("BrokenScreenService", "--onSensorChanged----");

        // Calculate total acceleration
        previousAccel = currentAccel;
        currentAccel = (float) Math.sqrt(x * x + y * y + z * z);

        // Example: from rest at 9.81, a reading of magnitude 16 gives a delta of 6.19. With
        // smoothedDelta at 0, the sum becomes 0 × 0.9 + 6.19 = 6.19, which passes 5.0. Steady
        // readings after that shrink the sum by 10% each time.
        float delta = currentAccel - previousAccel;
        smoothedDelta = smoothedDelta * 0.9f + delta; // low-pass filter for smoothing

        // Detect shake
        if (smoothedDelta > 5.0f && triggerMode.equals("shake") && !shakeTriggered) {
            try {
                if (windowManager != null) {
                    // The flag is set before the removal, so later readings in the same shake
                    // cannot fire again even if the removal throws.
                    shakeTriggered = true;
                    windowManager.removeView(overlayView);
                    showCrack(soundResId);
                }
            } catch (Exception e) {
                // Any failure while removing or re-adding the overlay is printed, and the service
                // keeps running.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }


    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = getPackageName();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel id is the package name. IMPORTANCE_NONE channels do not show their
                // notifications.
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "My Background Service", NotificationManager.IMPORTANCE_NONE);
                channel.setLightColor(Color.BLUE);
                channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
            }

            Intent splashIntent = new Intent(getApplicationContext(), SplashActivity.class);
            splashIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Tapping the notification opens SplashActivity. SINGLE_TOP with CLEAR_TOP reuses an
            // existing instance instead of stacking a new one.
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, splashIntent, PendingIntent.FLAG_IMMUTABLE);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
            notificationBuilder.setOngoing(true);
            notificationBuilder.setSmallIcon(R.drawable.logo);
            notificationBuilder.setContentTitle(getResources().getString(R.string.app_name) + " Service Running");

            notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
            notificationBuilder.setCategory(NotificationCompat.CATEGORY_SERVICE);
            notificationBuilder.setContentIntent(pendingIntent);

            Notification notification = notificationBuilder.build();
            // Makes the service a foreground service under notification id 2, on Android O and
            // later.
            startForeground(2, notification);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            String CHANNEL_ID = getPackageName();
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
            notificationBuilder.setAutoCancel(false);
            // DEFAULT_ALL includes DEFAULT_LIGHTS, so the builder also sets FLAG_SHOW_LIGHTS.
            notificationBuilder.setDefaults(Notification.DEFAULT_ALL);
            notificationBuilder.setWhen(System.currentTimeMillis());
            notificationBuilder.setSmallIcon(R.drawable.logo);
            notificationBuilder.setContentTitle(getResources().getString(R.string.app_name) + " Service Running");
            Notification notification = notificationBuilder.build();
            // Before O, the notification is only posted, with id 1, and the service is not made
            // foreground on this path.
            manager.notify(1, notification);
        }

        prefs = getSharedPreferences("mypref", MODE_PRIVATE);
        triggerMode = prefs.getString("selecte", "touch");
        shakeTriggered = false;
        getApplicationContext();

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
            smoothedDelta = 0;
            // Starting both at gravity makes the first reading on a resting device give a delta
            // near zero.
            currentAccel = SensorManager.GRAVITY_EARTH;
            previousAccel = SensorManager.GRAVITY_EARTH;
        } else {
            // Without an accelerometer, shake mode cannot fire, but the touch and timer modes
            // still work.
            Toast.makeText(this, "Device does not have an accelerometer.", Toast.LENGTH_SHORT).show();
        }


        windowManager = (WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE);
        // A repeated start replaces the earlier start's overlay.
        if (overlayView != null) {
            // removeView needs an attached view, or WindowManager throws.
            windowManager.removeView(overlayView);
        }
        overlayView = new ImageView(this);
        overlayView.setImageResource(R.drawable.transparent_image);
        overlayView.setScaleType(ImageView.ScaleType.FIT_XY);

        // These parameters are full screen and touchable. They are kept only in touch mode, where
        // the overlay must receive the tap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, LayoutParams.TYPE_APPLICATION_OVERLAY, LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT);
        } else {
            layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, LayoutParams.TYPE_PHONE, LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT);
        }
        // Timer and shake modes replace them with a non-touchable overlay, sized to its content on
        // O and later.
        if (!triggerMode.equals("touch")) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, LayoutParams.TYPE_PHONE, LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            } else {
                layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, LayoutParams.TYPE_APPLICATION_OVERLAY, LayoutParams.FLAG_NOT_FOCUSABLE | LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, PixelFormat.TRANSLUCENT);
            }

            // Overwrites the constructor flags, which drops FLAG_WATCH_OUTSIDE_TOUCH set just
            // above.
            layoutParams.flags = LayoutParams.FLAG_TRANSLUCENT_NAVIGATION | LayoutParams.FLAG_TRANSLUCENT_STATUS | LayoutParams.FLAG_NOT_TOUCHABLE | LayoutParams.FLAG_NOT_FOCUSABLE;
        }

        if (windowManager != null) {
            windowManager.addView(overlayView, layoutParams);
        }

        soundResId = getResources().getIdentifier("glass_break_sound", "raw", getPackageName());


        if (prefs.contains("SELECTED_CRACK_TYPE")) {
            // When the key is absent, crackType keeps its earlier value, 0 on a fresh service,
            // which maps to type 1.
            crackType = prefs.getInt("SELECTED_CRACK_TYPE", 0);
        }

        if (triggerMode.equals("touch")) {
            // In this mode the overlay is full screen and touchable, so the first tap anywhere
            // starts the crack.
            overlayView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        if (windowManager != null) {
                            windowManager.removeView(overlayView);
                            showCrack(soundResId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else if (triggerMode.equals("timer")) {
            timerDelay = prefs.getInt("timmmer", 2000);
            // new Handler() binds to the looper of the current thread, so the runnable runs on the
            // thread that called onStartCommand.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {

                        if (windowManager != null) {
                            windowManager.removeView(overlayView);
                            showCrack(soundResId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, timerDelay);
        }


        // Example: crackType 3 resolves "crack_screen_screen_type3", while 0, 7 or any other value
        // uses type 1. The triggers fire only from later callbacks, so this id is set before
        // showCrack reads it.
        if (crackType == 1) {
            crackImageResId = getResources().getIdentifier("crack_screen_screen_type1", "drawable", getPackageName());
        } else if (crackType == 2) {
            crackImageResId = getResources().getIdentifier("crack_screen_screen_type2", "drawable", getPackageName());
        } else if (crackType == 3) {
            crackImageResId = getResources().getIdentifier("crack_screen_screen_type3", "drawable", getPackageName());
        } else if (crackType == 4) {
            crackImageResId = getResources().getIdentifier("crack_screen_screen_type4", "drawable", getPackageName());
        } else if (crackType == 5) {
            crackImageResId = getResources().getIdentifier("crack_screen_screen_type5", "drawable", getPackageName());
        } else if (crackType == 6) {
            crackImageResId = getResources().getIdentifier("crack_screen_screen_type6", "drawable", getPackageName());
        } else {
            crackImageResId = getResources().getIdentifier("crack_screen_screen_type1", "drawable", getPackageName());
        }
        return START_STICKY;
    }

}

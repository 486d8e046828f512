/*
 * Every entry on this screen goes through AdManager.showInterstitial, which is handed the step to
 * run once the ad step is over. The broken-screen entry first needs the overlay permission.
 * Without it, a dialog sends the user to settings, and onActivityResult checks the permission
 * again on return. The back key shows an exit dialog that is built once in onCreate. Its two
 * buttons get listeners that hold this activity.
 */
package com.renvetro.brokenscreenwallpaper4k.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renvetro.brokenscreenwallpaper4k.R;

import app.ui.DelegatingCallback;
import app.ui.DismissDialogExitListener;
import app.ui.DismissDialogListener;
import app.ui.OpenBulbBreakAction;
import app.ui.OpenSettingsAction;
import app.ui.OpenWallpaperAction;
import app.ui.OverlayPermissionListener;

/**
 * Main screen with the broken-screen, bulb-break, wallpaper and settings entries, and an exit
 * dialog that the back key opens.
 */
public class Activity_Main_Screen extends AppCompatActivity {
    /**
     * Both are set in onCreate and kept, so onBackPressed depends on onCreate having run first.
     */
    public AlertDialog.Builder dialogBuilder;
    public AlertDialog exitDialog;

    @Override
    public void onBackPressed() {
        // Back only shows the dialog; its buttons decide whether to dismiss or exit.
        exitDialog.show();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main_screen);
        // Created now, as the other screens do, so the first tap is past its 800 ms repeat guard.
        AdManager.getInstance();
        // Only this entry uses an inline listener, because it goes through openBrokenScreen's
        // permission check. The other three call showInterstitial straight away through the static
        // nested listeners.
        findViewById(R.id.broken_screen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBrokenScreen();
            }
        });
        findViewById(R.id.bulb_break).setOnClickListener(new BulbBreakClickListener(this));
        findViewById(R.id.wallpapers).setOnClickListener(new WallpaperClickListener(this));
        findViewById(R.id.settings).setOnClickListener(new SettingsClickListener(this));

        dialogBuilder = new AlertDialog.Builder(this);
        // The view is inflated with a null parent because the dialog supplies its own window. It
        // is kept so the two buttons can be looked up in it below.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_exit, null);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(true);
        exitDialog = dialogBuilder.create();
        // A transparent window background lets only the inflated layout's own shape show around
        // the dialog.
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The view with id btSetting is used as the exit button here.
        TextView exitButton = dialogView.findViewById(R.id.btSetting);
        // Cancel only dismisses. Because the dialog is cancelable, a tap outside it or the back
        // key also closes it.
        dialogView.findViewById(R.id.btCancel).setOnClickListener(new DismissDialogListener(this));
        exitButton.setOnClickListener(new DismissDialogExitListener(this));
    }

    /**
     * The broken screen draws over other apps, so the overlay permission is asked for first; the
     * settings screen answers in onActivityResult with request code 1001.
     */
    public void openBrokenScreen() {
        if (Settings.canDrawOverlays(this)) {
            // The permission is already granted, so the interstitial step runs now, with a
            // DelegatingCallback given this activity as what follows.
            AdManager.getInstance().showInterstitial(this, new DelegatingCallback(this));
        } else {
            // Allow hands this activity to OverlayPermissionListener. Cancel has a null listener,
            // so it only closes the dialog.
            new AlertDialog.Builder(this)
                    .setTitle("Permission needed")
                    .setMessage("Allow display over other apps to show the broken screen.")
                    .setPositiveButton("Allow", new OverlayPermissionListener(this))
                    .setNegativeButton("Cancel", null)
                    .show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The settings screen gives no useful result code, so the permission itself is checked.
        if (requestCode == 1001 && Settings.canDrawOverlays(this)) {
            // This repeats the granted branch of openBrokenScreen, so the user continues without
            // tapping again. Other request codes, or a permission that is still missing, do
            // nothing.
            AdManager.getInstance().showInterstitial(this, new DelegatingCallback(this));
        }
    }

    /**
     * Each nested listener holds the activity so the interstitial step can show over it, and
     * passes itself to the action object that runs afterwards.
     */
    public static class BulbBreakClickListener implements View.OnClickListener {
        public final Activity_Main_Screen mainScreen;

        public BulbBreakClickListener(Activity_Main_Screen mainScreen) {
            this.mainScreen = mainScreen;
        }

        @Override
        public void onClick(View view) {
            AdManager.getInstance().showInterstitial(mainScreen, new OpenBulbBreakAction(this));
        }
    }

    public static class WallpaperClickListener implements View.OnClickListener {
        public final Activity_Main_Screen mainScreen;

        public WallpaperClickListener(Activity_Main_Screen mainScreen) {
            this.mainScreen = mainScreen;
        }

        @Override
        public void onClick(View view) {
            AdManager.getInstance().showInterstitial(mainScreen, new OpenWallpaperAction(this));
        }
    }

    public static class SettingsClickListener implements View.OnClickListener {
        public final Activity_Main_Screen mainScreen;

        public SettingsClickListener(Activity_Main_Screen mainScreen) {
            this.mainScreen = mainScreen;
        }

        @Override
        public void onClick(View view) {
            AdManager.getInstance().showInterstitial(mainScreen, new OpenSettingsAction(this));
        }
    }
}

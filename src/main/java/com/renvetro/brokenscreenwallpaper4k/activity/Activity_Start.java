/*
 * Runs the launch screen: onCreate binds the start, share, rate and privacy buttons, shows one of
 * two native ad layouts, and builds the exit dialog that onBackPressed later shows, so back relies
 * on onCreate having run. Start goes through AdManager's interstitial with an action built from
 * its listener. Share and rate send intents carrying the Play Store link for this package, and
 * privacy opens a URL read from MyApp's app details. onRequestPermissionsResult handles storage
 * permission request codes 1 and 124 and passes any other code to the superclass.
 */
package com.renvetro.brokenscreenwallpaper4k.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renvetro.brokenscreenwallpaper4k.R;
import com.renvetro.brokenscreenwallpaper4k.data.MyApp;
import com.renvetro.brokenscreenwallpaper4k.model.Appdetail;

import app.ui.DismissStartDialogExitListener;
import app.ui.DismissStartDialogListener;
import app.ui.OpenMainScreenAction;
import app.ui.OpenMainScreenFromAdAction;

import java.util.HashMap;
import java.util.Map;

public class Activity_Start extends Activity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Time in milliseconds of the last accepted share or rate tap. Both handlers read and write
     * it, so a tap on either button blocks the other for 1300 ms. It starts at 0, so the first tap
     * always passes the check.
     */
    public long lastClickTime;
    public ImageView shareButton;
    public ImageView privacyButton;
    public ImageView rateButton;
    public ImageView startButton;
    public AlertDialog.Builder dialogBuilder;
    public AlertDialog exitDialog;

    /**
     * The start button's listener; the action it hands to the interstitial opens the main screen
     * from start.
     */
    public abstract static class StartClickListener implements View.OnClickListener {
        /**
         * Subclasses reach the activity through this field, because inside an anonymous subclass
         * this refers to the listener.
         */
        public final Activity_Start start;

        public StartClickListener(Activity_Start start) {
            this.start = start;
        }
    }

    @Override
    public void onBackPressed() {
        // The default finish on back is replaced by showing the exit dialog built at the end of
        // onCreate.
        exitDialog.show();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.allgodaarti_activity_main);
        startButton = findViewById(R.id.startapp);
        shareButton = findViewById(R.id.share);
        privacyButton = findViewById(R.id.privacy);
        rateButton = findViewById(R.id.rateus);
        startButton.setOnClickListener(new StartClickListener(this) {
            @Override
            public void onClick(View view) {
                    // Here this is the listener, not the activity, so the action gets the listener
                    // and reaches the activity through its start field.
                    AdManager.getInstance().showInterstitial(Activity_Start.this, new OpenMainScreenFromAdAction(this));
            }
        });

        ConstraintLayout bigAdLayout = findViewById(R.id.cvVcSdgBig);
        ConstraintLayout smallAdLayout = findViewById(R.id.cvVcdSdg);
        // One ad layout is made visible and the other gone: the big container and card with the
        // value 2 when isAdmob3Enabled is true, otherwise the small ones with the value 1.
        if (AdManager.getInstance().isAdmob3Enabled()) {
            smallAdLayout.setVisibility(View.GONE);
            bigAdLayout.setVisibility(View.VISIBLE);
            FrameLayout adContainer = findViewById(R.id.flSdgVativeBig);
            CardView cardView = findViewById(R.id.cardSdgVativeBig);
            AdManager.getInstance().showNativeAd(this, adContainer, cardView,2);
        } else {
            smallAdLayout.setVisibility(View.VISIBLE);
            bigAdLayout.setVisibility(View.GONE);
            FrameLayout adContainer = findViewById(R.id.flSdgVative);
            CardView cardView = findViewById(R.id.cardSdgVative);
            AdManager.getInstance().showNativeAd(this, adContainer, cardView,1);
        }
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long clickTime = System.currentTimeMillis();
                // ignore repeated taps within 1.3 seconds
                if (clickTime - lastClickTime < 1300) {
                    return;
                }
                // The time is recorded only after a tap passes the check, so a burst is measured
                // from the first accepted tap. With taps at 10000, 10900 and 11400 ms, the first
                // and third are accepted, since 900 < 1300 but 1400 >= 1300.
                lastClickTime = clickTime;
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                    intent.putExtra(Intent.EXTRA_TEXT, "Download " + getResources().getString(R.string.app_name) + " app from   - https://play.google.com/store/apps/details?id=" + getPackageName());
                    // A chooser lets the user pick the sharing app each time. Any exception while
                    // building or starting the intent is caught and ignored, so a failed share
                    // shows nothing.
                    startActivity(Intent.createChooser(intent, "Share Application"));
                } catch (Exception e) {
                }
            }
        });
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long clickTime = System.currentTimeMillis();
                // This uses the same 1300 ms gate as share and shares lastClickTime with it.
                if (clickTime - lastClickTime < 1300) {
                    return;
                }
                lastClickTime = clickTime;
                try {
                    // The full store URL opens in whatever app handles that link.
                    String storeUrl = "https://play.google.com/store/apps/details?id=" + getPackageName();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(storeUrl));
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        });
        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Appdetail appdetail = MyApp.instance.loadAppDetails();
                // Null details, a null URL and an empty URL all end in the same toast. Only a
                // non-empty string reaches Uri.parse.
                if (appdetail == null || appdetail.getPrivacy() == null) {
                    Toast.makeText(Activity_Start.this, "Url not found...", Toast.LENGTH_SHORT).show();
                } else if (appdetail.getPrivacy().equals("")) {
                    Toast.makeText(Activity_Start.this, "Url not found...", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appdetail.getPrivacy()));
                    // Chrome is tried first by package name. If it is absent,
                    // ActivityNotFoundException sends control to the fallback below.
                    intent.setPackage("com.android.chrome");
                    // NEW_TASK starts the browser activity in a separate task from this screen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // Chrome not installed: fall back to any browser
                        try {
                            intent.setPackage(null);
                            startActivity(intent);
                        } catch (Exception ignored) {
                            Toast.makeText(Activity_Start.this, "Unable to open Browser", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
        // The exit dialog is built once per onCreate from dialog_exit and reused for every back
        // press.
        dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_exit, null);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(true);
        exitDialog = dialogBuilder.create();
        // A transparent window background leaves only the inflated layout visible.
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView exitButton = dialogView.findViewById(R.id.btSetting);
        // The cancel and exit buttons get listeners that hold this activity, and both are wired
        // before the dialog is first shown.
        dialogView.findViewById(R.id.btCancel).setOnClickListener(new DismissStartDialogListener(this));
        exitButton.setOnClickListener(new DismissStartDialogExitListener(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 1: a grant result of PERMISSION_GRANTED leads to the interstitial and then the
        // main screen. On denial it asks again as long as the permission is still missing and the
        // user has not chosen not to be asked again; an interrupted request, with no results, counts
        // as a denial.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AdManager.getInstance().showInterstitial(this, new OpenMainScreenAction(this));
            } else if (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
                    && shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
                requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1);
            }
        } else if (requestCode == 124) {
            // Both entries default to PERMISSION_GRANTED, so a permission absent from the result
            // arrays counts as granted. Actual results overwrite the defaults, and if either is a
            // denial the screen finishes.
            Map<String, Integer> perms = new HashMap<>();
            perms.put("android.permission.WRITE_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);
            perms.put("android.permission.READ_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);
            // Results are paired with names by index, which assumes both arrays have equal length.
            // Each result replaces its default, and names other than the two keys are stored but
            // never read.
            for (int i = 0; i < permissions.length; i++) {
                perms.put(permissions[i], grantResults[i]);
            }
            if (perms.get("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED || perms.get("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getApplicationContext(), "My App cannot run without Storage Permissions.\nRelaunch My App or allow permissions in Applications Settings", Toast.LENGTH_LONG).show();
                // The toast uses the application context, which stays valid after this activity
                // finishes.
                finish();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}

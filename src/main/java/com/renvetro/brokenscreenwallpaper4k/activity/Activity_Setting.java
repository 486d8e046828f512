/*
 * Settings screen with three rows: rate opens this package's store listing, share sends a
 * plain-text chooser containing the store link, and privacy opens the URL taken from MyApp's
 * stored app details. A small native ad is loaded into a fixed container on creation. Share taps
 * are throttled using lastShareTime.
 */
package com.renvetro.brokenscreenwallpaper4k.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renvetro.brokenscreenwallpaper4k.R;
import com.renvetro.brokenscreenwallpaper4k.data.MyApp;
import com.renvetro.brokenscreenwallpaper4k.model.Appdetail;

public class Activity_Setting extends AppCompatActivity {
    public LinearLayout shareLayout;
    public LinearLayout rateLayout;

    public LinearLayout privacyLayout;

    /**
     * Set when the activity object is constructed, so a share tap within the first second after
     * creation is also ignored; for example, a tap at 600 ms is dropped, while a tap at 1500 ms
     * proceeds and stores 1500.
     */
    public long lastShareTime = System.currentTimeMillis();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Only the small ad layout is used on this screen, so it is made visible unconditionally
        // and ad type 1 is requested.
        ConstraintLayout smallAdLayout = findViewById(R.id.cvVcdSdg);
        smallAdLayout.setVisibility(View.VISIBLE);
        FrameLayout adContainer = findViewById(R.id.flSdgVative);
        CardView cardView = findViewById(R.id.cardSdgVative);
        AdManager.getInstance().showNativeAd(this, adContainer, cardView, 1);
        ImageView backButton = findViewById(R.id.back);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow routes through onBackPressed, so it follows the normal back
                // handling rather than calling finish directly.
                onBackPressed();
            }
        });

        this.privacyLayout = findViewById(R.id.ksi_privacy);
        this.rateLayout = findViewById(R.id.ksi_rate);
        this.shareLayout = findViewById(R.id.ksi_share);

        this.rateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store URL is built by appending this app's package name, and it is opened
                // with a generic VIEW intent.
                Intent intent = new Intent("android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(intent);
            }
        });
        this.shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastShareTime < 1000L) { // Check if at least 1 second has passed
                    return; // Ignore rapid taps
                }
                lastShareTime = currentTime; // Store the latest share time
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, "2131820572 Created By :");
                intent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(intent, "share Image using"));
            }
        });
        this.privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Appdetail details = MyApp.instance.loadAppDetails();
                // A missing details object, a null privacy value and an empty string all lead to
                // the same "Url not found..." toast, and nothing is launched.
                if (details == null || details.getPrivacy() == null) {
                    Toast.makeText(Activity_Setting.this, "Url not found...", Toast.LENGTH_SHORT).show();
                    return;
                } else if (details.getPrivacy().equals("")) {
                    Toast.makeText(Activity_Setting.this, "Url not found...", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The intent is first pinned to a single browser package and started in a new
                // task; if that package is missing, the package is cleared so that any handler can
                // open it, and a toast is shown if that also fails.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(details.getPrivacy()));
                browserIntent.setPackage("com.android.chrome");
                browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(browserIntent);
                } catch (ActivityNotFoundException e1) {
                    // Chrome browser presumably not installed so allow user to choose instead
                    try {
                        browserIntent.setPackage(null);
                        startActivity(browserIntent);
                    } catch (Exception e) {
                        Toast.makeText(Activity_Setting.this, "Unable to open Browser", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }
}

/*
 * Lets the user pick how an effect is triggered: touch, shake or timer. Each button calls
 * openEffect with its own mode string. openEffect shows AdManager's interstitial with an
 * OpenEffectAction carrying the activity and that string. The back button finishes, and onCreate
 * picks between the big and small native ad layouts the same way the other screens do.
 */
package com.renvetro.brokenscreenwallpaper4k.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renvetro.brokenscreenwallpaper4k.R;

import app.ui.OpenEffectAction;

public class Activity_selecte_type extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public ImageView touchButton;
    public ImageView shakeButton;
    public ImageView timerButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selcte_type);
        timerButton = findViewById(R.id.timer);
        shakeButton = findViewById(R.id.shake);
        touchButton = findViewById(R.id.toucch);
        ImageView backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The strings "touch", "shake" and "timer" are the only mode values this screen passes to
        // openEffect.
        touchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openEffect(Activity_selecte_type.this, "touch");
            }
        });
        shakeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openEffect(Activity_selecte_type.this, "shake");
            }
        });
        timerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openEffect(Activity_selecte_type.this, "timer");
            }
        });
        ConstraintLayout bigAdLayout = findViewById(R.id.cvVcSdgBig);
        ConstraintLayout smallAdLayout = findViewById(R.id.cvVcdSdg);
        // The big layout is shown with the value 2 when isAdmob3Enabled is true, otherwise the
        // small layout with the value 1; the other layout is set to gone.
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
    }
    /**
     * It is static and takes the activity explicitly, so each anonymous listener can call it. The
     * mode reaches the next step only inside the OpenEffectAction handed to the interstitial.
     */
    public static void openEffect(Activity_selecte_type activity, String triggerMode) {
        AdManager.getInstance().showInterstitial(activity, new OpenEffectAction(activity, triggerMode));
    }
}

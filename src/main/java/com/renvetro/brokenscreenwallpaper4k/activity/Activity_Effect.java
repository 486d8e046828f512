/*
 * Lets the user pick one of six crack styles and then start the broken-screen overlay. In onCreate
 * the mode string arrives as the "selecte" intent extra and is copied into the "mypref"
 * preferences, and prefs and prefsEditor are created there before any click handler can use them.
 * Tapping a thumbnail stores its number under SELECTED_CRACK_TYPE and opens the confirmation
 * dialog. In "timer" mode a delay picker comes first and writes 2000, 4000, 6000 or 8000 under
 * "timmmer". The confirmation's OK starts BrokenScreenService and closes the task's activities.
 */
package com.renvetro.brokenscreenwallpaper4k.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renvetro.brokenscreenwallpaper4k.R;
import com.renvetro.brokenscreenwallpaper4k.service.BrokenScreenService;

/**
 * The six ImageView fields are the tappable crack thumbnails bound in onCreate; each one maps to a
 * fixed crack number from 1 to 6.
 */
public class Activity_Effect extends AppCompatActivity {
    public ImageView crack1Image;
    public ImageView crack2Image;
    public ImageView crack3Image;
    public ImageView crack4Image;
    public ImageView crack5Image;

    public ImageView crack6Image;
    /**
     * Both prefs and prefsEditor are null until onCreate runs; saveCrackType and every dialog
     * listener reuse this single editor instance.
     */
    public SharedPreferences prefs;

    public String selectedMode;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Removes any earlier value and then writes the new one, so the key ends up holding crackType;
     * for example, tapping the third thumbnail stores 3.
     */
    public void saveCrackType(int crackType) {
        if (prefs.contains("SELECTED_CRACK_TYPE")) {
            prefsEditor.remove("SELECTED_CRACK_TYPE");
            prefsEditor.apply();
        }
        prefsEditor.putInt("SELECTED_CRACK_TYPE", crackType);
        prefsEditor.apply();
    }

    /**
     * The confirmation dialog is built first in both modes, but in timer mode it is only shown
     * from the timer dialog's OK button; otherwise it is shown straight away.
     */
    public void showAppliedDialog() {
        Dialog dialog = new Dialog(Activity_Effect.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_applied);
        // The transparent window background lets the layout's own shape show, and the window spans
        // the full width with height fitting its content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // selectedMode is the intent extra read in onCreate, so it is compared against "timer"
        // here.
        if (selectedMode.equals("timer")) {
            Dialog timerDialog = new Dialog(Activity_Effect.this);
            timerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            timerDialog.setCancelable(true);
            timerDialog.setContentView(R.layout.dialog_timer);
            timerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            timerDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            timerDialog.show();
            TextView sec2=timerDialog.findViewById(R.id.sec2);
            TextView sec4=timerDialog.findViewById(R.id.sec4);
            TextView sec6=timerDialog.findViewById(R.id.sec6);
            TextView sec8=timerDialog.findViewById(R.id.sec8);
            // The first option's value is written as soon as the picker opens, so pressing OK
            // without choosing still leaves 2000 stored.
            prefsEditor.putInt("timmmer",2000);
            prefsEditor.apply();
            prefsEditor.commit();
            // Each of the four option listeners highlights its own view (bgwhite background, white
            // text), resets the other three to bgborder and darkgrey, and stores its delay;
            // tapping sec6, for example, stores 6000.
            sec2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sec2.setBackgroundResource(R.drawable.bgwhite);
                    sec4.setBackgroundResource(R.drawable.bgborder);
                    sec6.setBackgroundResource(R.drawable.bgborder);
                    sec8.setBackgroundResource(R.drawable.bgborder);
                    sec2.setTextColor(getResources().getColor(R.color.white));
                    sec4.setTextColor(getResources().getColor(R.color.darkgrey));
                    sec6.setTextColor(getResources().getColor(R.color.darkgrey));
                    sec8.setTextColor(getResources().getColor(R.color.darkgrey));

                    prefsEditor.putInt("timmmer",2000);
                    prefsEditor.apply();
                    prefsEditor.commit();
                }
            });

            sec4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sec4.setBackgroundResource(R.drawable.bgwhite);
                    sec2.setBackgroundResource(R.drawable.bgborder);
                    sec6.setBackgroundResource(R.drawable.bgborder);
                    sec8.setBackgroundResource(R.drawable.bgborder);
                    sec4.setTextColor(getResources().getColor(R.color.white));
                    sec2.setTextColor(getResources().getColor(R.color.darkgrey));
                    sec6.setTextColor(getResources().getColor(R.color.darkgrey));
                    sec8.setTextColor(getResources().getColor(R.color.darkgrey));
                    prefsEditor.putInt("timmmer",4000);
                    prefsEditor.apply();
                    prefsEditor.commit();
                }
            });

            sec6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sec6.setBackgroundResource(R.drawable.bgwhite);
                    sec4.setBackgroundResource(R.drawable.bgborder);
                    sec2.setBackgroundResource(R.drawable.bgborder);
                    sec8.setBackgroundResource(R.drawable.bgborder);
                    sec6.setTextColor(getResources().getColor(R.color.white));
                    sec4.setTextColor(getResources().getColor(R.color.darkgrey));
                    sec2.setTextColor(getResources().getColor(R.color.darkgrey));
                    sec8.setTextColor(getResources().getColor(R.color.darkgrey));
                    prefsEditor.putInt("timmmer",6000);
                    prefsEditor.apply();
                    prefsEditor.commit();
                }
            });

            sec8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sec8.setBackgroundResource(R.drawable.bgwhite);
                    sec4.setBackgroundResource(R.drawable.bgborder);
                    sec6.setBackgroundResource(R.drawable.bgborder);
                    sec2.setBackgroundResource(R.drawable.bgborder);
                    sec8.setTextColor(getResources().getColor(R.color.white));
                    sec4.setTextColor(getResources().getColor(R.color.darkgrey));
                    sec6.setTextColor(getResources().getColor(R.color.darkgrey));
                    sec2.setTextColor(getResources().getColor(R.color.darkgrey));
                    prefsEditor.putInt("timmmer",8000);
                    prefsEditor.apply();
                    prefsEditor.commit();
                }
            });

            // The timer dialog is not dismissed here; its OK only opens the confirmation dialog on
            // top of it.
            timerDialog.findViewById(R.id.okey).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.show();
                }
            });
        }
        else {
            dialog.show();
        }
        // The dialog's content view is already set, so its okey button can be found even in timer
        // mode, where the dialog is not yet showing.
        dialog.findViewById(R.id.okey).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the service starts and finishAffinity closes this
                // activity together with the activities below it in the task.
                dialog.dismiss();
                startService(new Intent(Activity_Effect.this, BrokenScreenService.class));
                finishAffinity();
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_effects);

        // The mode is mirrored into preferences under the same "selecte" key; apply queues the
        // write and commit then writes it synchronously.
        selectedMode= getIntent().getStringExtra("selecte");
        prefs = getSharedPreferences("mypref", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        prefsEditor.putString("selecte",selectedMode);
        prefsEditor.apply();
        prefsEditor.commit();


        // The back arrow just finishes this activity, returning to whatever screen launched it.
        ImageView backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        crack1Image=findViewById(R.id.crack1_imageview);
        crack2Image=findViewById(R.id.crack2_imageview);
        crack3Image=findViewById(R.id.crack3_imageview);
        crack4Image=findViewById(R.id.crack4_imageview);
        crack5Image=findViewById(R.id.crack5_imageview);
        crack6Image=findViewById(R.id.crack6_imageview);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each thumbnail listener persists its crack number before showing the dialog, so the
        // stored type is already in place when the service is started.
        crack1Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCrackType(1);
                showAppliedDialog();
            }
        });
        crack2Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCrackType(2);
                showAppliedDialog();
            }
        });
        crack3Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCrackType(3);
                showAppliedDialog();
            }
        });
        crack4Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCrackType(4);
                showAppliedDialog();
            }
        });
        crack5Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCrackType(5);
                showAppliedDialog();
            }
        });
        crack6Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCrackType(6);
                showAppliedDialog();
            }

        });

        // The AdManager flag picks which native ad container is used: the big layout with ad type
        // 2 or the small layout with type 1, while the other layout is hidden.
        ConstraintLayout bigAdLayout = findViewById(R.id.cvVcSdgBig);
        ConstraintLayout smallAdLayout = findViewById(R.id.cvVcdSdg);
        if (AdManager.getInstance().isAdmob3Enabled()) {
            smallAdLayout.setVisibility(View.GONE);
            bigAdLayout.setVisibility(View.VISIBLE);
            FrameLayout frameLayout = findViewById(R.id.flSdgVativeBig);
            CardView card = findViewById(R.id.cardSdgVativeBig);
            AdManager.getInstance().showNativeAd(this, frameLayout, card, 2);
        } else {
            smallAdLayout.setVisibility(View.VISIBLE);
            bigAdLayout.setVisibility(View.GONE);
            FrameLayout frameLayout = findViewById(R.id.flSdgVative);
            CardView card = findViewById(R.id.cardSdgVative);
            AdManager.getInstance().showNativeAd(this, frameLayout, card, 1);

        }
    }

    /**
     * These lifecycle overrides only call through to the superclass.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

package com.renvetro.brokenscreenwallpaper4k.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.renvetro.brokenscreenwallpaper4k.R;

import app.ui.ReleaseOnCompletionListener;
import app.ui.ScreenRetryTimer;

/**
 * A bulb that breaks with a sound when tapped; a few seconds later the screen restarts itself
 * with a whole bulb, as long as the user is still on it.
 */
public class Activity_Bulb_Break extends AppCompatActivity {
    /**
     * Read by ScreenRetryTimer when its countdown ends; true only while the screen is in front.
     */
    public boolean autoRestart;
    public ImageView bulbImage;
    public MediaPlayer mediaPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bulb_break);
        bulbImage = findViewById(R.id.bulb);
        bulbImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                breakBulb();
            }
        });
    }

    public void breakBulb() {
        bulbImage.setImageResource(R.drawable.bulb_broken);
        mediaPlayer = MediaPlayer.create(this, R.raw.glass_break_sound);
        mediaPlayer.setOnCompletionListener(new ReleaseOnCompletionListener(this, mediaPlayer));
        mediaPlayer.start();
        // After three seconds the retry timer restarts the screen if autoRestart is still on.
        new ScreenRetryTimer(this, 3000, 1000).start();
    }

    @Override
    public void onResume() {
        super.onResume();
        autoRestart = true;
    }

    @Override
    public void onPause() {
        // Leaving the screen stops a pending restart, so an exit is not undone.
        autoRestart = false;
        super.onPause();
    }
}

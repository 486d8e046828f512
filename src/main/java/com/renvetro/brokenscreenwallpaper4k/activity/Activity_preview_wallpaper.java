/*
 * Shows one wallpaper, passed as a drawable id in the "image" extra, with an apply button and a
 * small native ad. Tapping apply copies the bitmap of the displayed drawable into wallpaperBitmap
 * and opens a new set_wallpaper dialog. Its cancel and ok buttons get listeners that hold this
 * activity, and ok's listener also receives the home, lock and both-screen radio buttons.
 */
package com.renvetro.brokenscreenwallpaper4k.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renvetro.brokenscreenwallpaper4k.R;

import app.ui.DismissPreviewDialogListener;
import app.ui.SetWallpaperClickListener;

public class Activity_preview_wallpaper extends AppCompatActivity {
    public Dialog setWallpaperDialog;
    public TextView applyButton;
    public Bitmap wallpaperBitmap;
    public ImageView previewImage;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_wallpaper);
        ImageView backButton = findViewById(R.id.back_btn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        applyButton = findViewById(R.id.apply);
        previewImage = findViewById(R.id.imageView);
        // 0 is used when the extra is missing.
        int image = getIntent().getIntExtra("image", 0);
        previewImage.setImageResource(image);
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The bitmap is read at tap time from whatever drawable the ImageView holds, and
                // the cast requires that drawable to be a BitmapDrawable.
                wallpaperBitmap = ((BitmapDrawable) previewImage.getDrawable()).getBitmap();
                // A new dialog is built on every tap and replaces the previous one in
                // setWallpaperDialog.
                setWallpaperDialog = new Dialog(Activity_preview_wallpaper.this);
                setWallpaperDialog.setContentView(R.layout.set_wallpaper);
                // A transparent window background leaves only the set_wallpaper layout visible.
                setWallpaperDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                TextView okButton = setWallpaperDialog.findViewById(R.id.ok);
                TextView cancelButton = setWallpaperDialog.findViewById(R.id.cancel);
                RadioButton bothScreen = setWallpaperDialog.findViewById(R.id.both_screen);
                RadioButton lockScreen = setWallpaperDialog.findViewById(R.id.lock_screen);
                RadioButton homeScreen = setWallpaperDialog.findViewById(R.id.home_screen);
                cancelButton.setOnClickListener(new DismissPreviewDialogListener(Activity_preview_wallpaper.this));
                // The ok listener also gets this activity, whose public fields wallpaperBitmap and
                // setWallpaperDialog it can reach.
                okButton.setOnClickListener(new SetWallpaperClickListener(Activity_preview_wallpaper.this,homeScreen,lockScreen,bothScreen));
                setWallpaperDialog.show();
            }
        });
        // Unlike the other screens, this one has no isAdmob3Enabled check: the small ad layout is
        // always shown with the value 1, and the big layout is never touched.
        ConstraintLayout smallAdLayout = findViewById(R.id.cvVcdSdg);
        smallAdLayout.setVisibility(View.VISIBLE);
        FrameLayout adContainer = findViewById(R.id.flSdgVative);
        CardView cardView = findViewById(R.id.cardSdgVative);
        AdManager.getInstance().showNativeAd(this, adContainer, cardView,1);
    }
}

/*
 * Shows ten bundled wallpapers in a two-column grid, with a native ad. onCreate fills
 * wallpaperResIds with drawable ids wp_01 to wp_10, hands the list to WallpaperAdapter, and
 * attaches the adapter to the RecyclerView with a GridLayoutManager. The back button only finishes
 * the activity.
 */
package com.renvetro.brokenscreenwallpaper4k.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvetro.brokenscreenwallpaper4k.R;

import app.wallpaper.ads.WallpaperAdapter;

import java.util.ArrayList;

public class Activity_Wallpaper extends AppCompatActivity {
    public WallpaperAdapter wallpaperAdapter;
    public RecyclerView recyclerView;
    public ArrayList<Integer> wallpaperResIds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        // The list is created empty here and filled below before the adapter is made, so the
        // adapter receives all ten ids at construction.
        wallpaperResIds = new ArrayList<>();
        recyclerView = findViewById(R.id.recyewp);
        ImageView backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The adapter receives the ids in this order, starting with wp_01.
        wallpaperResIds.add(R.drawable.wp_01);
        wallpaperResIds.add(R.drawable.wp_02);
        wallpaperResIds.add(R.drawable.wp_03);
        wallpaperResIds.add(R.drawable.wp_04);
        wallpaperResIds.add(R.drawable.wp_05);
        wallpaperResIds.add(R.drawable.wp_06);
        wallpaperResIds.add(R.drawable.wp_07);
        wallpaperResIds.add(R.drawable.wp_08);
        wallpaperResIds.add(R.drawable.wp_09);
        wallpaperResIds.add(R.drawable.wp_10);

        wallpaperAdapter = new WallpaperAdapter(this, wallpaperResIds);

        // A span count of 2 puts two cells in each row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(wallpaperAdapter);

        ConstraintLayout bigAdLayout = findViewById(R.id.cvVcSdgBig);
        ConstraintLayout smallAdLayout = findViewById(R.id.cvVcdSdg);
        // The ad choice matches the start screen: the big layout with the value 2 when
        // isAdmob3Enabled is true, otherwise the small layout with the value 1.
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
}

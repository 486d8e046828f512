/*
 * Covers the wallpaper grid and the preview screen. A grid tap opens the preview with the chosen
 * drawable id in the "image" extra. The preview's apply dialog then sets its bitmap on the home
 * slot (FLAG_SYSTEM), the lock slot (FLAG_LOCK), or both. The shadow wallpaper manager keeps the
 * bitmap set for each flag, so assertSame checks that the exact bitmap object held by the preview
 * was used.
 */
package com.renvetro.brokenscreenwallpaper4k.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;

import com.renvetro.brokenscreenwallpaper4k.R;
import com.renvetro.brokenscreenwallpaper4k.activity.Activity_Wallpaper;
import com.renvetro.brokenscreenwallpaper4k.activity.Activity_preview_wallpaper;
import com.renvetro.brokenscreenwallpaper4k.activity.AdManager;
import com.renvetro.brokenscreenwallpaper4k.ads.AdState;
import com.renvetro.brokenscreenwallpaper4k.data.MyApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    private Activity_preview_wallpaper preview;
    private ShadowWallpaperManager wallpapers;

    @Before
    public void setUp() {
        AdState.reset("{\"adstatus\":\"0\"}");
        wallpapers = shadowOf(WallpaperManager.getInstance(MyApp.instance));
    }

    // Apply, check the option (0: none), OK.
    private void apply(int option) {
        preview.applyButton.performClick();
        if (option != 0) ((RadioButton) preview.setWallpaperDialog.findViewById(option)).setChecked(true);
        // OK is looked up in the dialog's own view tree, not the activity's, because it lives in
        // the dialog.
        preview.setWallpaperDialog.findViewById(R.id.ok).performClick();
    }

    @Test
    public void gridTapOpensPreviewAndBothSetsHomeAndLock() {
        Activity_Wallpaper grid = Robolectric.buildActivity(Activity_Wallpaper.class).setup().get();
        // The grid lists ten wallpapers.
        assertEquals(10, grid.wallpaperAdapter.getItemCount());
        // Idling the main looper runs pending layout, so a view holder exists for position 3
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // Zeroing lastCallTime clears AdManager's repeat-tap guard, so this click is not dropped.
        AdManager.getInstance().lastCallTime = 0;
        grid.recyclerView.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent sent = shadowOf(grid).getNextStartedActivity();
        assertEquals(Activity_preview_wallpaper.class.getName(), sent.getComponent().getClassName());
        // Adapter positions start at 0, so position 3 is the fourth wallpaper, wp_04.
        assertEquals(R.drawable.wp_04, sent.getIntExtra("image", 0));

        preview = Robolectric.buildActivity(Activity_preview_wallpaper.class, sent).setup().get();
        // getCreatedFromResId shows the preview decoded exactly the drawable id passed in the
        // extra.
        assertEquals(R.drawable.wp_04, shadowOf(preview.previewImage.getDrawable()).getCreatedFromResId());
        apply(R.id.both_screen);
        assertSame(preview.wallpaperBitmap, wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertSame(preview.wallpaperBitmap, wallpapers.getBitmap(WallpaperManager.FLAG_LOCK));
        assertEquals("Theme applied for Both Home Screen and Lock Screen", ShadowToast.getTextOfLatestToast());
        assertFalse(preview.setWallpaperDialog.isShowing());
    }

    @Test
    public void nothingChosenKeepsDialogAndEachScreenGetsOnlyItsFlag() {
        preview = Robolectric.buildActivity(Activity_preview_wallpaper.class,
                new Intent(MyApp.instance, Activity_preview_wallpaper.class).putExtra("image", R.drawable.wp_02)).setup().get();
        // With no option checked, OK only toasts and leaves the dialog open. Cancel then closes
        // it, and no home bitmap has been set.
        apply(0);
        assertEquals("Please select a screen option", ShadowToast.getTextOfLatestToast());
        assertTrue(preview.setWallpaperDialog.isShowing());
        preview.setWallpaperDialog.findViewById(R.id.cancel).performClick();
        assertFalse(preview.setWallpaperDialog.isShowing());
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM));

        apply(R.id.lock_screen);
        assertEquals("Theme applied for Lock Screen", ShadowToast.getTextOfLatestToast());
        // Choosing lock only leaves FLAG_SYSTEM empty, so the lock choice does not touch the home
        // slot.
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM));
        apply(R.id.home_screen);
        assertEquals("Theme applied for Home Screen", ShadowToast.getTextOfLatestToast());
        assertSame(preview.wallpaperBitmap, wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM));
        // A successful apply dismisses the dialog, unlike the empty choice above.
        assertFalse(preview.setWallpaperDialog.isShowing());
    }
}

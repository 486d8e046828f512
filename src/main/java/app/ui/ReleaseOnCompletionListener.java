/*
 * Frees the given media player when its playback ends, so its native resources are returned; after
 * that the player can't be started again.
 */
package app.ui;

import android.media.MediaPlayer;

import com.renvetro.brokenscreenwallpaper4k.activity.Activity_Bulb_Break;

/**
 * Releases the media player after completion.
 */
public class ReleaseOnCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MediaPlayer mediaPlayer;

    public ReleaseOnCompletionListener(Activity_Bulb_Break activity, MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mediaPlayer.release();
    }
}

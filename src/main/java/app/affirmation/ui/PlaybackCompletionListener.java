package app.affirmation.ui;

import android.media.MediaPlayer;

import com.syrarix.leadtosuccess.view.SettingFragment;

/**
 * When playback ends by itself, clears the fragment's playing flag and shows its play icon.
 */
public class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public final SettingFragment fragment;

    public PlaybackCompletionListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        this.fragment.playing = false;
        this.fragment.setPlayIcon(false);
    }
}

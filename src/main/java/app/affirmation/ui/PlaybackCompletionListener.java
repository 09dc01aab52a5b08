package app.affirmation.ui;

import android.media.MediaPlayer;

import com.syrarix.leadtosuccess.view.SettingFragment;

/**
 * When playback ends by itself, clears isPlaying and sets the fragment's playback state to not
 * playing.
 */
public class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public final SettingFragment fragment;

    public PlaybackCompletionListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        this.fragment.isPlaying = false;
        this.fragment.updatePlaybackState(false);
    }
}

/*
 * Click handler that only dismisses fragment.bgMusicDialog. selectedMusicPosition keeps the last
 * tapped value, but setSongPath is not called, so the stored song does not change.
 */
package app.affirmation.ui;

import android.view.View;

import com.syrarix.leadtosuccess.view.SettingFragment;

/**
 * Closes the song list without storing the chosen song.
 */
public class MusicCancelListener implements View.OnClickListener {

    public final SettingFragment fragment;

    public MusicCancelListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            fragment.bgMusicDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Saves the song chosen in the list. The entry of bgMusicList at selectedMusicPosition supplies
 * the data handed to BindingAdapters.setSongPath, and then bgMusicDialog is dismissed.
 */
package app.affirmation.ui;

import android.view.View;

import com.syrarix.leadtosuccess.view.SettingFragment;

import app.util.BindingAdapters;

/**
 * Stores the chosen app song (its name, e.g. "song2") as the background music, then closes the
 * song list.
 */
public class MusicSaveListener implements View.OnClickListener {

    public final SettingFragment fragment;

    public MusicSaveListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // selectedMusicPosition must be a valid index into bgMusicList. Otherwise get throws,
        // nothing is stored, and the dialog stays open.
        BindingAdapters.setSongPath(fragment.context, fragment.bgMusicList.get(fragment.selectedMusicPosition).data);
        try {
            fragment.bgMusicDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

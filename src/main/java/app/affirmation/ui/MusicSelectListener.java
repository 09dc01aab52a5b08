/*
 * Item callback for the song list. The tapped position overwrites fragment.selectedMusicPosition,
 * which MusicSaveListener then uses as an index into bgMusicList; the action code is ignored.
 */
package app.affirmation.ui;

import com.syrarix.leadtosuccess.view.SettingFragment;

import app.callback.ItemClickListener;

/**
 * Records the tapped song as the chosen one; MusicSaveListener stores it.
 */
public class MusicSelectListener implements ItemClickListener {

    public final SettingFragment fragment;

    public MusicSelectListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, int action) {
        fragment.selectedMusicPosition = position;
    }
}

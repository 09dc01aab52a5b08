package app.affirmation.ui;

import com.syrarix.leadtosuccess.view.SettingFragment;

import app.callback.ItemClickListener;

/**
 * Records the tapped song as the chosen one; MusicSaveListener stores it.
 */
public class MusicDismissListener implements ItemClickListener {

    public final SettingFragment fragment;

    public MusicDismissListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, int action) {
        fragment.selectedMusicPosition = position;
    }
}

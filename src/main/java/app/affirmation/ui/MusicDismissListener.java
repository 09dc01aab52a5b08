package app.affirmation.ui;

import com.syrarix.leadtosuccess.view.SettingFragment;

import app.callback.PositionMoveListener;

/**
 * Records the tapped song as the chosen one; MusicSaveListener stores it.
 */
public class MusicDismissListener implements PositionMoveListener {

    public final SettingFragment fragment;

    public MusicDismissListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        fragment.selectedMusicPosition = fromPosition;
    }
}

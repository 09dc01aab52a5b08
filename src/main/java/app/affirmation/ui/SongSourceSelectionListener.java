/*
 * Handles a choice in the music-source dialog. For the in-app option it rebuilds a fixed list of
 * five bundled tracks, marks the one matching the saved song as active and shows the track dialog;
 * for the phone option it opens the file browser, or asks for storage permissions first. The
 * source dialog is dismissed in every case.
 */
package app.affirmation.ui;

import android.Manifest;

import com.syrarix.leadtosuccess.R;
import com.syrarix.leadtosuccess.view.SettingFragment;

import app.callback.ItemClickListener;
import app.model.audio.KeyValueRecord;
import app.util.BindingAdapters;
import app.common.text.format.StringBuilders;

public class SongSourceSelectionListener implements ItemClickListener
{
    public final SettingFragment fragment;

    public SongSourceSelectionListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, int action) {
        fragment.selectedSourcePosition = position;
        if (fragment.musicSourceList.get(position).key.equalsIgnoreCase(fragment.getString(R.string.select_from_application))) {
            // Clearing first stops repeated selections from adding the five tracks again.
            fragment.bgMusicList.clear();
            StringBuilders.addSong("Deep heal", "song1", fragment.bgMusicList);
            StringBuilders.addSong("Meditation music", "song2", fragment.bgMusicList);
            StringBuilders.addSong("Nature sound", "song3", fragment.bgMusicList);
            StringBuilders.addSong("Relax music (Default)", "song4", fragment.bgMusicList);
            StringBuilders.addSong("Soothing music", "song5", fragment.bgMusicList);

            // 3 is the fourth track added, the one labelled Default, and it is kept when no
            // entry's data matches the saved song name; otherwise the first case-insensitive match
            // wins.
            int index = 3;
            for (int i = 0; i < fragment.bgMusicList.size(); i++) {
                if (fragment.bgMusicList.get(i).data.equalsIgnoreCase(BindingAdapters.selectedSongName(fragment.context))) {
                    index = i;
                    break;
                }
            }
            fragment.selectedMusicPosition = index;
            KeyValueRecord selected = fragment.bgMusicList.get(index);
            selected.active = true;
            selected.update();
            // Notifying that the whole data set changed makes the track list redraw with the new
            // active entry.
            fragment.bgMusicBinding.recyclerView.getAdapter().mObservable.notifyChanged();

            try {
                // The dialog is shown only if it exists and is not already open; a failure while
                // showing is logged, not thrown.
                if (fragment.bgMusicDialog != null && !fragment.bgMusicDialog.isShowing())
                    fragment.bgMusicDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // selectedSourcePosition equals position after the assignment above, so this is the same option.
            if (fragment.musicSourceList.get(fragment.selectedSourcePosition).key.equalsIgnoreCase(fragment.getString(R.string.select_from_phone))) {
                if (BindingAdapters.hasPermissions(fragment.context, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    fragment.showFileBrowser();
                } else {
                    // 1051 is the request code the permission result carries back to the fragment.
                    BindingAdapters.requestPermissions(fragment, fragment.getString(R.string.rationale_audio),
                            1051, Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        }
        try {
            fragment.selectSourceDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

package app.affirmation.ui;

import android.Manifest;

import com.syrarix.leadtosuccess.R;
import com.syrarix.leadtosuccess.view.SettingFragment;

import app.callback.PositionMoveListener;
import app.model.audio.KeyValueRecord;
import app.util.BindingAdapters;
import app.common.text.format.StringBuilders;

/**
 * Built-in source opens the song dialog, and the phone source opens the file picker once storage
 * permissions are held.
 */
public class SongSourceSelectionListener implements PositionMoveListener
{
    public final SettingFragment fragment;

    public SongSourceSelectionListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemMoved(int from, int to) {
        fragment.sourceIndex = from;
        // Compared with the localized label ignoring case, so the options must be built from the
        // same string resources.
        if (fragment.sourceOptions.get(from).key.equalsIgnoreCase(fragment.getString(R.string.select_from_application))) {
            // The list is rebuilt from scratch, so repeated picks never duplicate the five
            // entries.
            fragment.songs.clear();
            StringBuilders.addSong("Deep heal", "song1", fragment.songs);
            StringBuilders.addSong("Meditation music", "song2", fragment.songs);
            StringBuilders.addSong("Nature sound", "song3", fragment.songs);
            StringBuilders.addSong("Relax music (Default)", "song4", fragment.songs);
            StringBuilders.addSong("Soothing music", "song5", fragment.songs);

            // Index 3 is "Relax music (Default)", which is used when the saved song matches none
            // of the five.
            int index = 3;
            for (int i = 0; i < fragment.songs.size(); i++) {
                // Compares each entry's data, such as "song2", with the saved name ignoring case,
                // and the first match wins.
                if (fragment.songs.get(i).data.equalsIgnoreCase(BindingAdapters.selectedSongName(fragment.context))) {
                    index = i;
                    break;
                }
            }
            fragment.songIndex = index;
            KeyValueRecord selected = fragment.songs.get(index);
            selected.active = true;
            selected.update();
            fragment.songBinding.songList.getAdapter().a_5.a();

            try {
                if (fragment.songDialog != null && !fragment.songDialog.isShowing())
                    fragment.songDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // sourceIndex equals from after the assignment above, so this is the same option.
            if (fragment.sourceOptions.get(fragment.sourceIndex).key.equalsIgnoreCase(fragment.getString(R.string.select_from_phone))) {
                if (BindingAdapters.hasPermissions(fragment.context, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    fragment.openFilePicker();
                } else {
                    // Without both storage permissions it only requests them, and the picker is
                    // not opened here.
                    BindingAdapters.requestPermissions(fragment, fragment.getString(R.string.rationale_audio),
                            1051, Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        }
        // The source dialog closes on every path, including after a permission request.
        try {
            fragment.sourceDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

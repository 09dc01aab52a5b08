package app.affirmation.ui;

import android.app.Dialog;
import android.view.View;

import com.syrarix.leadtosuccess.view.SettingFragment;

import app.databinding2.AffirmationBaseBinding;
import app.util.BindingAdapters;

/**
 * Like SongDeleteClickListener, but deletes through BindingAdapters and refreshes the list
 * afterwards.
 */
public class SongDeleteConfirmListener implements View.OnClickListener
{
    public final SettingFragment fragment;
    public final AffirmationBaseBinding song;
    public final String path;
    public final Dialog dialog;

    public SongDeleteConfirmListener(SettingFragment fragment, AffirmationBaseBinding song, String path, Dialog dialog) {
        this.fragment = fragment;
        this.song = song;
        this.path = path;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        fragment.removeRow(song);
        BindingAdapters.deleteSongFile(fragment.context, path);
        // The refresh runs after both removeRow and the delete, so the rebuilt list reflects both
        // changes.
        fragment.refreshList();
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

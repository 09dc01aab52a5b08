/*
 * Cancel handler for the sound recorder dialog. It is built with the fragment, the recorder's view
 * binding, the output file path and the dialog to close. The recording is thrown away: the file is
 * removed and no voice path is stored, so the stored background voice setting does not change.
 */
package app.affirmation.ui;

import android.app.Dialog;
import android.view.View;

import com.syrarix.leadtosuccess.view.SettingFragment;

import java.io.File;

import app.databinding2.AlertDialogSoundRecorderBinding;

/**
 * Cancel on the recorder: stops it, deletes its file at path, then closes the dialog.
 */
public class RecordingCancelListener implements View.OnClickListener
{
    public final SettingFragment fragment;
    public final AlertDialogSoundRecorderBinding recording;
    public final String path;
    public final Dialog dialog;

    public RecordingCancelListener(SettingFragment fragment, AlertDialogSoundRecorderBinding recording, String path, Dialog dialog) {
        this.fragment = fragment;
        this.recording = recording;
        this.path = path;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The recorder stops first, so it no longer writes the file that is deleted.
        fragment.stopRecording(recording);
        File file = new File(path);
        // The boolean result of delete is ignored, so a missing file or one that cannot be deleted
        // still lets the dialog close.
        file.delete();
        // Any exception from dismiss is logged and swallowed, so the click never fails after the
        // delete.
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

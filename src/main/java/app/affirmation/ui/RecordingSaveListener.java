/*
 * Save handler for the sound recorder dialog. It holds the same four values as the cancel handler:
 * the fragment, the recorder binding, the file path and the dialog. On click, the path is stored
 * with BindingAdapters.setBackgroundVoicePath, the fragment's voice state is refreshed, and the
 * dialog closes.
 */
package app.affirmation.ui;

import android.app.Dialog;
import android.view.View;

import com.syrarix.leadtosuccess.view.SettingFragment;

import app.databinding2.AlertDialogSoundRecorderBinding;
import app.util.BindingAdapters;

/**
 * Save on the recorder: stops it, keeps the recording as the background voice and refreshes the
 * voice rows.
 */
public class RecordingSaveListener implements View.OnClickListener
{
    public final SettingFragment fragment;
    public final AlertDialogSoundRecorderBinding recording;
    public final String path;
    public final Dialog dialog;

    public RecordingSaveListener(SettingFragment fragment, AlertDialogSoundRecorderBinding recording, String path, Dialog dialog) {
        this.fragment = fragment;
        this.recording = recording;
        this.path = path;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Stopping the recorder first ensures it is no longer writing to the file at path when
        // that path is stored as the background voice.
        fragment.stopRecording(recording);
        BindingAdapters.setBackgroundVoicePath(fragment.context, path);
        // The refresh runs after the stop and the store, so the voice rows show the new file.
        fragment.refreshVoiceState();
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

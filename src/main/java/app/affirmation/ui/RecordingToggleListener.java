package app.affirmation.ui;

import android.view.View;

import com.syrarix.leadtosuccess.view.SettingFragment;

import app.databinding2.AlertDialogSoundRecorderBinding;

/**
 * Pauses or resumes depending on recordingPaused. The flag is not changed here, so
 * pauseRecording and resumeRecording have to update it for the toggle to alternate.
 */
public class RecordingToggleListener implements View.OnClickListener {

    public final SettingFragment fragment;
    public final AlertDialogSoundRecorderBinding recording;

    public RecordingToggleListener(SettingFragment fragment, AlertDialogSoundRecorderBinding binding) {
        this.fragment = fragment;
        this.recording = binding;
    }

    @Override
    public void onClick(View v) {
        if (!this.fragment.recordingPaused) {
            this.fragment.pauseRecording(recording);
        } else {
            this.fragment.resumeRecording(recording);
        }
    }
}

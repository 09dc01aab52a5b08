package app.affirmation.ui;

import android.os.SystemClock;
import android.view.View;

import com.syrarix.leadtosuccess.view.SettingFragment;

import java.io.File;

import app.databinding2.AlertDialogSoundRecorderBinding;

/**
 * Discards the current recording and starts again at the same path.
 */
public class RecordingDeleteListener implements View.OnClickListener {
    public final SettingFragment fragment;
    public final String path;
    public final AlertDialogSoundRecorderBinding recording;

    public RecordingDeleteListener(SettingFragment fragment, AlertDialogSoundRecorderBinding binding, String path) {
        this.fragment = fragment;
        this.recording = binding;
        this.path = path;
    }

    @Override
    public void onClick(View v) {
        try {
            // Order matters: stop, delete the file, set up a new recorder, start. If any step
            // throws, the rest, including the timer reset, is skipped. A failed delete returns
            // false and does not throw.
            this.fragment.stopRecording(recording);
            (new File(this.path)).delete();
            this.fragment.setupRecorder(this.path);
            this.fragment.startRecording(recording);

            // Setting the base to now makes the chronometer count from zero for the new recording.
            recording.chronometer.setBase(SystemClock.elapsedRealtime());
            recording.chronometer.stop();
            recording.chronometer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

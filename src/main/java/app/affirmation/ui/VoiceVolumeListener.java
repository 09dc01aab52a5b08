/*
 * On every progress change, whether made by the user or by code, passes 1 and the voice seek bar's
 * progress to the activity's setVolume, then saves that progress under VOICE_RECORDING_VOLUME in
 * userPref.
 */
package app.affirmation.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.SeekBar;

import com.syrarix.leadtosuccess.view.AffirmPlayerActivity;

public class VoiceVolumeListener implements SeekBar.OnSeekBarChangeListener
{
  public final AffirmPlayerActivity activity;

  public VoiceVolumeListener(AffirmPlayerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // Progress is read from voiceSeek itself, not from the callback's progress argument.
    activity.setVolume(1, activity.binding.voiceSeek.getProgress());
    Context context = activity.context;
    int voiceRecordingVolume = activity.binding.voiceSeek.getProgress();

    SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences("userPref", context.MODE_PRIVATE).edit();
    editor.putInt("VOICE_RECORDING_VOLUME", voiceRecordingVolume);
    editor.commit();
  }

  /**
   * Touch start and stop need no handling because each progress step is already saved.
   */
  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {

  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {

  }
}

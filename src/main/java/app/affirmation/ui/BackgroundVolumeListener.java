/*
 * On every progress change, whether made by the user or by code, passes 0 and the background seek
 * bar's progress to the activity's setVolume, then saves that progress under
 * BACKGROUND_MUSIC_VOLUME in userPref.
 */
package app.affirmation.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.SeekBar;

import com.syrarix.leadtosuccess.view.AffirmPlayerActivity;

public class BackgroundVolumeListener implements SeekBar.OnSeekBarChangeListener
{
    public final AffirmPlayerActivity activity;

    public BackgroundVolumeListener(AffirmPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.setVolume(0, activity.binding.backgroundSeek.getProgress());
        Context context = activity.context;
        int backgroundMusicVolume = activity.binding.backgroundSeek.getProgress();

        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences("userPref", context.MODE_PRIVATE).edit();
        editor.putInt("BACKGROUND_MUSIC_VOLUME", backgroundMusicVolume);
        // commit writes synchronously, so dragging the bar writes the preference once per progress
        // step.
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

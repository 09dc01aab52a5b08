/*
 * Drives the settings screen, an activity named SettingFragment, through its switch rows, reminder
 * time, interval and sleep-timer inputs, background song choice, and background voice recording.
 * Stored values are read back through the BindingAdapters helpers, so each check covers what the
 * screen wrote to preferences as well as what it shows. The row helpers lay lists out by hand so
 * their rows exist as children before they are clicked. The reminder case also builds HomeActivity
 * first, to see that the affirmation chosen there is the one the alarm's notification shows.
 */
package com.syrarix.leadtosuccess.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrarix.leadtosuccess.R;
import com.syrarix.leadtosuccess.activities.HomeActivity;
import com.syrarix.leadtosuccess.base.roomDb.AppDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;

import app.affirmation.ui.RecordingSaveListener;
import app.databinding2.FragmentSettingBinding;
import app.model.MediaItem;
import app.util.BindingAdapters;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppDatabase.instance = null;
    }

    /** Settings as home opens it. */
    private SettingFragment open() {
        return Robolectric.buildActivity(SettingFragment.class, new Intent(app, SettingFragment.class)).setup().get();
    }

    /** Lays the list out and answers the row at position. */
    static View row(RecyclerView list, int position) {
        // Measures the list at exactly 480 wide and up to 4000 tall, then lays it out so it
        // creates its child rows; past the last row getChildAt returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list.getChildAt(position);
    }

    static View row(RecyclerView list, String text) {
        // Lays the list out again for every index and stops at the first null row, throwing
        // AssertionError if no row's filename text matches.
        for (int i = 0; row(list, i) != null; i++) {
            if (((TextView) row(list, i).findViewById(R.id.filename)).getText().toString().equals(text)) {
                return row(list, i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static boolean on(ImageView icon) {
        // A switch counts as on when its icon was created from the switch_on drawable.
        return shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.switch_on;
    }

    @Test
    public void eachSwitchRowFlipsItsStoredValueAndIconAndGreysItsDependentRow() {
        SettingFragment s = open();
        FragmentSettingBinding b = s.binding;
        View[] rows = {b.linReminder, b.linEnableBackgroundMusic, b.linEnableBackgroundVoice, b.linEnableAutoPlaying, b.cardLoopPlaying,
                b.cardPlayVoiceFile, b.cardPlayAllInFolder, b.cardPlayInRandomOrder, b.linScreenControls, b.linShowDownloadButton};
        ImageView[] icons = {b.imgSwitchReminder, b.imgSwitchBackgroundMusic, b.imgSwitchBackgroundVoice, b.imgSwitchAutoPlaying, b.imgSwitchLoopPlaying,
                b.imgSwitchPlayVoiceFile, b.imgSwitchPlayAllInFolder, b.imgSwitchPlayInRandomOrder, b.imgSwitchScreenControls, b.imgSwitchShowDownloadButton};
        String[] keys = {"IS_DAILY_REMINDER", "ENABLE_BACKGROUND_MUSIC", "ENABLE_BACKGROUND_VOICE", "ENABLE_AUTO_PLAY_INTERVAL", "LOOP_PLAYING",
                "PLAY_VOICE_FILE", "PLAY_ALL_IN_FOLDER", "PLAY_IN_RANDOM_ORDER", "SCREEN_CONTROLS", "SHOW_DOWNLOAD_BUTTON"};
        for (int i = 0; i < rows.length; i++) {
            // Reads the starting state from the icon so the check holds whatever the default is;
            // each click has to flip both the stored value and the icon, and the key is passed as
            // the failure message.
            boolean before = on(icons[i]);
            rows[i].performClick();
            assertEquals(keys[i], !before, BindingAdapters.userPref(app).getBoolean(keys[i], before));
            assertEquals(keys[i], !before, on(icons[i]));
        }
        // After the loop every switch is the opposite of where it started, and each dependent row
        // is enabled exactly when its switch shows on.
        assertEquals(on(b.imgSwitchReminder), b.linReminderTime.isEnabled());
        assertEquals(on(b.imgSwitchBackgroundMusic), b.linBackgroundMusic.isEnabled());
        assertEquals(on(b.imgSwitchBackgroundVoice), b.linBackgroundVoice.isEnabled());
        assertEquals(on(b.imgSwitchAutoPlaying), b.linAutoPlayInterval.isEnabled());
        assertEquals(on(b.imgSwitchScreenControls), b.linShowDownloadButton.isEnabled());
    }

    @Test
    public void theReminderTimeIsStoredScheduledAndTheReminderShowsTheDaysAffirmation() {
        for (int i = 1; i <= 20; i++) {
            // Twenty active affirmations give home something to pick from.
            AppDatabase.getInstance(app).affirmationDao().insertAffirmation(new MediaItem("a" + i, "I am calm " + i, "", "", true, "", 0, 0));
        }
        // home picks the day's affirmation
        Robolectric.buildActivity(HomeActivity.class).setup();
        String picked = BindingAdapters.getSavedAffirmationId(app);
        SettingFragment s = open();
        s.binding.linReminder.performClick();
        s.binding.linReminderTime.performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 7:30 is set on the picker and confirmed with the positive button.
        picker.updateTime(7, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Calendar stored = Calendar.getInstance();
        stored.setTimeInMillis(BindingAdapters.getReminderTime(app));
        assertEquals(7, stored.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, stored.get(Calendar.MINUTE));
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        // The alarm is set for the next 7:30, no more than one day from now.
        assertTrue(alarm.getTriggerAtMs() - System.currentTimeMillis() <= AlarmManager.INTERVAL_DAY);

        // Fires the alarm's saved broadcast by hand, then idles so the receiver posts its
        // notification.
        app.sendBroadcast(shadowOf(alarm.operation).getSavedIntent());
        shadowOf(Looper.getMainLooper()).idle();
        Notification reminder = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals(AppDatabase.getInstance(app).affirmationDao().getAffirmationById(picked).name, reminder.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(picked, BindingAdapters.getSavedAffirmationId(app));
    }

    @Test
    public void aBadIntervalFallsBackToTheDefaultAndTheSleepTimerIsStored() {
        SettingFragment s = open();
        // "25" is kept as typed, while "abc" is not a number and falls back to defaultInterval.
        for (String typed : new String[]{"25", "abc"}) {
            s.binding.linAutoPlayInterval.performClick();
            Dialog input = ShadowDialog.getLatestDialog();
            ((EditText) input.findViewById(R.id.etValue)).setText(typed);
            input.findViewById(R.id.btnOk).performClick();
            assertEquals(typed.equals("25") ? 25L : (long) BindingAdapters.defaultInterval(app), BindingAdapters.getAutoPlayInterval(app));
        }
        s.binding.cardSleepTimer.performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.etValue)).setText("15");
        input.findViewById(R.id.btnOk).performClick();
        assertEquals(15L, BindingAdapters.getSleepTimer(app));
    }

    @Test
    public void choosingAnAppSongStoresIt() {
        SettingFragment s = open();
        s.binding.linBackgroundMusic.performClick();
        // Source row 0 lists the app's five songs, with index 3 already active and marked by an
        // icon.
        row(s.selectSourceBinding.recyclerView, 0).performClick();
        assertTrue(s.bgMusicDialog.isShowing());
        assertEquals(5, s.bgMusicList.size());
        assertTrue("the default song is preselected", s.bgMusicList.get(3).active);
        assertNotNull("and marked", ((ImageView) row(s.bgMusicBinding.recyclerView, 3).findViewById(R.id.imgIcon)).getDrawable());
        // Tapping index 1 and then the header stores "song2" and closes the dialog.
        row(s.bgMusicBinding.recyclerView, 1).performClick();
        s.bgMusicBinding.txtHeaderDate.performClick();
        assertEquals("song2", BindingAdapters.selectedSongName(app));
        assertFalse(s.bgMusicDialog.isShowing());
    }

    @Test
    public void aPickedMp3IsCopiedAndTheCopyStored() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Writes into the screen's static externalStorageDir, the folder its file browser lists.
        File mp3 = new File(SettingFragment.externalStorageDir, "Music/calm.mp3");
        mp3.getParentFile().mkdirs();
        Files.write(mp3.toPath(), new byte[]{1, 2, 3});
        SettingFragment s = open();
        s.binding.linBackgroundMusic.performClick();
        // Source row 1 opens the browser; row 0 is tapped, then the Music folder, then the file.
        row(s.selectSourceBinding.recyclerView, 1).performClick();
        row(s.browserList, 0).performClick();
        row(s.browserList, "Music").performClick();
        row(s.browserList, "calm.mp3").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The stored song is the path of a copy, not the picked file, with the same bytes.
        File copy = new File(BindingAdapters.selectedSongName(app));
        assertNotEquals(mp3, copy);
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(copy.toPath()));
        assertFalse(s.browserDialog.isShowing());

        // A file gone by the time it is tapped is not copied, and the song stays.
        File gone = new File(mp3.getParentFile(), "gone.mp3");
        Files.write(gone.toPath(), new byte[]{4});
        s.binding.linBackgroundMusic.performClick();
        row(s.selectSourceBinding.recyclerView, 1).performClick();
        row(s.browserList, 0).performClick();
        row(s.browserList, "Music").performClick();
        // Deleted after the folder was listed but before the tap, so the listed file is gone when
        // it is chosen.
        gone.delete();
        row(s.browserList, "gone.mp3").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The earlier copy is still the stored song.
        assertEquals(copy.getPath(), BindingAdapters.selectedSongName(app));
    }

    @Test
    public void theAudioGrantStartsRecordingAndTheSavedVoiceIsStoredUntilDeleted() throws Exception {
        SettingFragment s = open();
        s.binding.imgAddVoice.performClick();
        // Without the audio permission, tapping add shows no dialog.
        assertEquals(null, ShadowDialog.getLatestDialog());
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Delivers a granted result for the screen's audio request code, which opens the recorder.
        s.onRequestPermissionsResult(1052, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_GRANTED});

        Dialog recorder = ShadowDialog.getLatestDialog();
        assertEquals("no affirmation to show here", View.GONE, recorder.findViewById(R.id.affirmationLayout).getVisibility());
        ImageView toggle = recorder.findViewById(R.id.imgPlayPause);
        // The toggle shows play while paused and pause again once recording resumes.
        toggle.performClick();
        assertEquals(R.drawable.play, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        toggle.performClick();
        assertEquals(R.drawable.pause, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        View save = recorder.findViewById(R.id.btnOk);
        // The save button's listener holds the recording path; a byte is written there so a file
        // exists when save runs.
        String path = ((RecordingSaveListener) shadowOf(save).getOnClickListener()).path;
        Files.write(new File(path).toPath(), new byte[]{1});
        save.performClick();
        // The path is stored and the voice controls are shown.
        assertEquals(path, BindingAdapters.getBackgroundVoicePath(app));
        assertEquals(View.VISIBLE, s.binding.linVoiceControls.getVisibility());

        // Delete removes the file, clears the stored path to "" and shows the add row again.
        s.binding.imgDeleteVoice.performClick();
        assertFalse(new File(path).exists());
        assertEquals("", BindingAdapters.getBackgroundVoicePath(app));
        assertEquals(View.VISIBLE, s.binding.linAddVoice.getVisibility());
    }
}

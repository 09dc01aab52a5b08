/*
 * Runs the settings screen as an activity. Each on/off setting is a boolean in the "userPref"
 * preferences, and tapping its row flips the stored value and redraws the switch. The screen also
 * lets the user pick background music through two list dialogs or a storage file browser, record a
 * background voice clip and play it back, take a backup, and restore from local or Drive lists.
 * initViews must assign binding before setupListeners runs, because setupListeners reads views
 * through binding, builds the reusable dialogs and sets context, which every later method uses.
 * When a permission is missing, a request is sent with a request code, and onPermissionsGranted
 * maps that code back to the action that needed it.
 */
package com.syrarix.leadtosuccess.view;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.data.prefs.PreferenceWriter;
import app.adapter.FileBrowserAdapter;
import app.adapter.SelectionAdapter;
import app.backup.drive.BackupManager;
import app.backup.drive.ProgressDialogHelper;
import app.base.BaseActivity;
import app.callback.FileClickListener;
import app.databinding2.AlertDialogSoundRecorderBinding;
import app.databinding2.FragmentSettingBinding;
import app.databinding2.AlertDialogRecyclerListBinding;
import app.databinding2.AlertDialogBackupBinding;
import app.model.NamePair;
import app.model.audio.KeyValueRecord;
import app.util.AppConstants;
import app.util.AppUtils;
import app.util.BindingAdapters;
import app.affirmation.ui.AutoPlayIntervalListener;
import app.affirmation.ui.BackupStartClickListener;
import app.affirmation.ui.ExportNoOpCallback;
import app.affirmation.ui.FileCopyTask;
import app.affirmation.ui.FolderLoadTask;
import app.affirmation.ui.MusicCancelListener;
import app.affirmation.ui.MusicSelectListener;
import app.affirmation.ui.MusicSaveListener;
import app.affirmation.ui.MusicSetListener;
import app.affirmation.ui.PlaybackCompletionListener;
import app.affirmation.ui.RecordingDeleteListener;
import app.affirmation.ui.RecordingToggleListener;
import app.affirmation.ui.ReminderTimeListener;
import app.affirmation.ui.MusicSourceCloseListener;
import app.affirmation.ui.BackupDialogDismissListener;
import app.affirmation.ui.SleepTimerListener;
import app.affirmation.ui.RecordingCancelListener;
import app.affirmation.ui.RecordingSaveListener;
import app.affirmation.ui.SongSourceSelectionListener;
import app.service.reminder.base.schedule.task.util.ReminderScheduler;

import com.syrarix.leadtosuccess.R;
import com.syrarix.leadtosuccess.backupRestore.RestoreDriveListActivity;
import com.syrarix.leadtosuccess.backupRestore.RestoreListActivity;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The EasyPermissions callbacks are how grants and denials for the request codes below come back
 * into this class.
 */
public class SettingFragment extends BaseActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    /**
     * Assigned to this activity at the start of setupListeners and null until then; dialogs,
     * preference reads and media calls all go through it.
     */
    public Context context;
    /**
     * Set false by startRecording and resumeRecording, true by stopRecording and pauseRecording.
     */
    public boolean recordingPaused = false;
    /**
     * True only between a successful start in playAudio and the next stopPlayback; the imgVoice
     * tap uses it to choose between play and stop.
     */
    public boolean playing = false;
    /**
     * The one preview player; stopPlayback releases it and sets it to null, and playAudio replaces
     * it on every call.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Built once in setupListeners and reused; each show path checks isShowing first, so a second
     * tap does not stack a duplicate window.
     */
    public Dialog selectSourceDialog, bgMusicDialog, backupDialog;
    public AlertDialogBackupBinding backupBinding;
    /**
     * Both bindings inflate the same alert_dialog_recycler_list layout and differ only in texts,
     * header visibility and listeners.
     */
    public AlertDialogRecyclerListBinding selectSourceBinding, bgMusicBinding;
    /**
     * musicSourceList gets two fixed rows, app first and phone second; bgMusicList starts empty
     * here.
     */
    public ArrayList<KeyValueRecord> musicSourceList, bgMusicList;
    public FragmentSettingBinding binding;
    /**
     * Holds the stored reminder time with seconds and milliseconds zeroed; the time picker takes
     * its hour and minute from it.
     */
    public Calendar reminderTime;
    public ProgressDialogHelper progressHelper;
    /**
     * Both positions start at row 0 and are not changed anywhere in this class.
     */
    public int selectedSourcePosition = 0;
    public int selectedMusicPosition = 0;

    /**
     * Created in setupListeners; onActivityResult hands the Google sign-in result to it.
     */
    public BackupManager backupManager;

    @Override
    public void initViews() {
        // Every other method reaches views through binding, so this assignment has to happen
        // before setupListeners or any click.
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_setting);
    }

    @Override
    public void loadData() {
        showMessage(getString(R.string.action_settings));
        setFinishOnBack(true);
    }

    @Override
    public void setupListeners() {
        // Set first because each dialog, inflater and preference read that follows takes context.
        context = this;
        backupManager = new BackupManager(this);
        progressHelper = new ProgressDialogHelper(this);
        // All of these rows route to onClick below, which branches on the view id; clicks on rows
        // that updateSwitch has disabled are not delivered.
        binding.linReminder.setOnClickListener(SettingFragment.this);
        binding.linReminderTime.setOnClickListener(SettingFragment.this);
        binding.linEnableBackgroundMusic.setOnClickListener(SettingFragment.this);
        binding.linBackgroundMusic.setOnClickListener(SettingFragment.this);
        binding.linEnableAutoPlaying.setOnClickListener(SettingFragment.this);
        binding.linAutoPlayInterval.setOnClickListener(SettingFragment.this);
        binding.cardLoopPlaying.setOnClickListener(SettingFragment.this);
        binding.cardPlayVoiceFile.setOnClickListener(SettingFragment.this);
        binding.cardPlayAllInFolder.setOnClickListener(SettingFragment.this);
        binding.cardPlayInRandomOrder.setOnClickListener(SettingFragment.this);
        binding.cardSleepTimer.setOnClickListener(SettingFragment.this);
        binding.linScreenControls.setOnClickListener(SettingFragment.this);
        binding.linShowDownloadButton.setOnClickListener(SettingFragment.this);
        binding.linEnableBackgroundMusic.setOnClickListener(SettingFragment.this);
        binding.linEnableBackgroundVoice.setOnClickListener(SettingFragment.this);
        binding.imgAddVoice.setOnClickListener(SettingFragment.this);
        binding.imgVoice.setOnClickListener(SettingFragment.this);
        binding.imgDeleteVoice.setOnClickListener(SettingFragment.this);
        binding.takeBackup.setOnClickListener(SettingFragment.this);
        binding.localRestore.setOnClickListener(SettingFragment.this);
        binding.driveRestore.setOnClickListener(SettingFragment.this);


        // Source choices by position: 0 is from the application, 1 is from the phone;
        // SongSourceSelectionListener receives the tapped row.
        musicSourceList = new ArrayList<>();
        KeyValueRecord record = new KeyValueRecord(getString(R.string.select_from_application));
        musicSourceList.add(record);
        record = new KeyValueRecord(getString(R.string.select_from_phone));
        musicSourceList.add(record);
        // Inflated with a null parent and attachToRoot false, so the Dialog becomes the only owner
        // of the view tree.
        selectSourceBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_recycler_list, null, false);
        selectSourceDialog = new Dialog(context);
        selectSourceDialog.setContentView(selectSourceBinding.getRoot());
        selectSourceDialog.setCancelable(true);
        // A transparent window background lets the layout's own shape show; the window spans the
        // full width and wraps its height.
        selectSourceDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        selectSourceDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        selectSourceBinding.txtEmpty.setText(R.string.select_background_music);
        selectSourceBinding.txtHeaderDate.setText(R.string.set);
        // The header row is hidden for the source picker, while the music list dialog keeps its
        // header with the cancel (title) and set (date) texts.
        selectSourceBinding.llHeader.setVisibility(View.GONE);
        selectSourceBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The first SelectionAdapter argument is false here and true for the music list; the class
        // passes it through unchanged.
        selectSourceBinding.recyclerView.setAdapter(new SelectionAdapter(false, musicSourceList, new SongSourceSelectionListener(this)));
        selectSourceBinding.txtHeaderTitle.setOnClickListener(new MusicSourceCloseListener(SettingFragment.this));
        selectSourceBinding.txtHeaderDate.setOnClickListener(new MusicSetListener(this));

        // music List
        bgMusicList = new ArrayList<>();
        bgMusicBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_recycler_list, null, false);
        bgMusicDialog = new Dialog(context);
        bgMusicDialog.setContentView(bgMusicBinding.getRoot());
        // Not cancelable, so Back and outside taps do nothing, and closing is left to the header
        // listeners below.
        bgMusicDialog.setCancelable(false);
        bgMusicDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        bgMusicDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        bgMusicBinding.txtEmpty.setText(R.string.background_music);
        bgMusicBinding.txtHeaderDate.setText(R.string.set);
        bgMusicBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        bgMusicBinding.recyclerView.setAdapter(new SelectionAdapter(true, bgMusicList, new MusicSelectListener(this)));
        bgMusicBinding.txtHeaderTitle.setOnClickListener(new MusicCancelListener(SettingFragment.this));
        bgMusicBinding.txtHeaderDate.setOnClickListener(new MusicSaveListener(this));

        // get reminder time
        reminderTime = Calendar.getInstance();
        // Example: a stored time of 07:30:42.123 becomes 07:30:00.000 after the next two lines, so
        // the picker and the saved value line up on whole minutes.
        reminderTime.setTimeInMillis(BindingAdapters.getReminderTime(context));
        reminderTime.set(Calendar.SECOND, 0);
        reminderTime.set(Calendar.MILLISECOND, 0);

        // set switch
        updateSwitch(binding.imgSwitchReminder, BindingAdapters.isDailyReminder(context));
        // Each icon is drawn from the stored value; for five of these switches updateSwitch also
        // enables or greys the row that depends on it.
        updateSwitch(binding.imgSwitchBackgroundMusic, BindingAdapters.isBackgroundMusicEnabled(context));
        updateSwitch(binding.imgSwitchAutoPlaying, BindingAdapters.isAutoPlayIntervalEnabled(context));
        updateSwitch(binding.imgSwitchLoopPlaying, BindingAdapters.isLoopPlaying(context));
        updateSwitch(binding.imgSwitchPlayVoiceFile, BindingAdapters.isPlayVoiceFile(context));
        updateSwitch(binding.imgSwitchPlayAllInFolder, BindingAdapters.isPlayAllInFolder(context));
        updateSwitch(binding.imgSwitchPlayInRandomOrder, BindingAdapters.isPlayInRandomOrder(context));
        updateSwitch(binding.imgSwitchScreenControls, BindingAdapters.isScreenControlsEnabled(context));
        updateSwitch(binding.imgSwitchShowDownloadButton, BindingAdapters.isShowDownloadButton(context));
        updateSwitch(binding.imgSwitchBackgroundVoice, BindingAdapters.isBackgroundVoiceEnabled(context));
        // Chooses between the add-voice button and the play/delete controls from the stored voice
        // path.
        refreshVoiceState();

        backupBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_backup, null, false);
        backupDialog = new Dialog(context);
        // The backup dialog keeps Dialog's default cancelable behaviour, unlike the music list
        // dialog.
        backupDialog.setContentView(backupBinding.getRoot());

        backupDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        backupDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // textViewOne starts the backup through BackupStartClickListener, and tapping message
        // dismisses the dialog.
        backupBinding.textViewOne.setOnClickListener(new BackupStartClickListener(SettingFragment.this));
        backupBinding.message.setOnClickListener(new BackupDialogDismissListener(SettingFragment.this));
    }

    /**
     * Reached directly from the takeBackup tap when storage permissions are held, or from
     * onPermissionsGranted after a grant for RC_EXPORT_SELECT_LOCATION; exceptions are printed and
     * the dialog simply stays closed.
     */
    public final void showBackupDialog() {
        try {
            if (backupDialog != null && !backupDialog.isShowing()) {
                backupDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void refreshVoiceState() {
        String voicePath = BindingAdapters.getBackgroundVoicePath(context);
        boolean hasVoice = false;
        // The voice counts as present only when the path is non-blank and the file exists; the
        // empty path written by imgDeleteVoice therefore brings back the add button.
        if (voicePath != null && voicePath.trim().length() > 0) {
            File f = new File(voicePath);
            if (f.exists()) {
                hasVoice = true;
            }
        }
        binding.linVoiceControls.setVisibility(hasVoice ? View.VISIBLE : View.GONE);
        binding.linAddVoice.setVisibility(hasVoice ? View.GONE : View.VISIBLE);
        if (hasVoice) {
            // Resets the icon to play but leaves the playing flag as it is.
            binding.imgVoice.setImageResource(R.drawable.play);
        }
    }

    public void playAudio(String path) {
        // Any player from an earlier call is stopped and released first, so at most one preview
        // plays.
        stopPlayback();
        try {
            // A path that exists on disk and is not an android.resource URI is served through the
            // FileProvider authority as a content Uri; every other string is handed to
            // AppUtils.parseUri.
            if (new File(path).exists() && !path.contains("android.resource://")) {
                mediaPlayer = MediaPlayer.create(context, FileProvider.getUriForFile(context,
                        "com.syrarix.leadtosuccess.provider", new File(path)));
            } else {
                mediaPlayer = MediaPlayer.create(context, AppUtils.parseUri(path));
            }
            // 100 / 100f evaluates to 1.0f, so both channels play at full volume.
            float volume = 100 / 100f;
            // MediaPlayer.create returns null when it cannot prepare the source; the resulting
            // exception lands in the catch, which leaves playing false and the icon on play.
            mediaPlayer.setVolume(volume, volume);
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
            playing = true;
            setPlayIcon(true);
            // The completion listener is attached after start, and PlaybackCompletionListener
            // receives this activity.
            mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(SettingFragment.this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The calling thread is blocked for 40 ms after every call, including when playback
            // failed.
            Thread.sleep(40);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cardSleepTimer:
                // The sleep timer prompt is prefilled with the current value turned into text; the
                // true, true, false and 10 arguments are passed as they are, and
                // SleepTimerListener receives the entry.
                AppUtils.showInputDialog(context,
                        true, true, false, 10,
                        getString(R.string.enter_sleep_timer),
                        getString(R.string.sleep_timer),
                        BindingAdapters.getSleepTimer(context) + "",
                        getString(R.string.set), new SleepTimerListener(SettingFragment.this));
                break;
            case R.id.linEnableAutoPlaying:
                // Toggle pattern used by every switch row: write the negation of the current
                // value, then read it back to redraw. Example: if ENABLE_AUTO_PLAY_INTERVAL is
                // false, true is written and the switch shows on, which also enables the interval
                // row.
                PreferenceWriter.putBoolean(context, "userPref", Context.MODE_PRIVATE, "ENABLE_AUTO_PLAY_INTERVAL", !BindingAdapters.isAutoPlayIntervalEnabled(context));
                updateSwitch(binding.imgSwitchAutoPlaying, BindingAdapters.isAutoPlayIntervalEnabled(context));
                break;
            case R.id.linAutoPlayInterval:
                AppUtils.showInputDialog(context,
                        true, true, false, 10,
                        getString(R.string.enter_interval_time),
                        getString(R.string.interval_time),
                        BindingAdapters.getAutoPlayInterval(context) + "",
                        getString(R.string.set), new AutoPlayIntervalListener(SettingFragment.this));
                break;
            case R.id.linEnableBackgroundMusic:
                // Turning this off also disables and greys linBackgroundMusic through
                // updateSwitch, so the source picker cannot be opened.
                PreferenceWriter.putBoolean(context, "userPref", Context.MODE_PRIVATE, "ENABLE_BACKGROUND_MUSIC", !BindingAdapters.isBackgroundMusicEnabled(context));
                updateSwitch(binding.imgSwitchBackgroundMusic, BindingAdapters.isBackgroundMusicEnabled(context));
                break;

            case R.id.linBackgroundMusic:
                try {
                    // This row only fires while background music is on, because updateSwitch
                    // disables it otherwise.
                    if (selectSourceDialog != null && !selectSourceDialog.isShowing()) {
                        selectSourceDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.linEnableBackgroundVoice:
                PreferenceWriter.putBoolean(context, "userPref", Context.MODE_PRIVATE, "ENABLE_BACKGROUND_VOICE", !BindingAdapters.isBackgroundVoiceEnabled(context));
                updateSwitch(binding.imgSwitchBackgroundVoice, BindingAdapters.isBackgroundVoiceEnabled(context));
                break;
            case R.id.imgAddVoice:
                // Recording needs RECORD_AUDIO; without it the branch below sends a request with
                // RC_AUDIO_RECORDING.
                if (BindingAdapters.hasPermissions(context, Manifest.permission.RECORD_AUDIO)) {
                    // The clip name is the current time formatted with AppConstants.millisFormat,
                    // placed in a folder beside the app's database directory.
                    String datetime = AppUtils.formatDate(Calendar.getInstance().getTimeInMillis(), AppConstants.millisFormat);
                    File folder = new File(context.getDatabasePath("myAffirmation.db").getParent()
                            + "/Affirmation Background Voice");
                    if (!folder.exists()) {
                        // The return value of mkdirs is not checked; a failure shows up later when
                        // the recorder prepares.
                        folder.mkdirs();
                    }
                    String outputFile = folder + "/" + datetime + ".mp3";
                    AlertDialogSoundRecorderBinding recordBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_sound_recorder, null, false);
                    Dialog dialog = new Dialog(context);
                    dialog.setContentView(recordBinding.getRoot());
                    // Not cancelable, so the recording can only be closed through the cancel and
                    // save buttons wired below.
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    recordBinding.txtTitle.setText(R.string.record_your_voice);

                    // Recording starts before the dialog appears; all four button listeners get
                    // the same outputFile so delete, cancel and save act on the take in progress.
                    setupRecorder(outputFile);
                    startRecording(recordBinding);
                    recordBinding.imgRecordDelete.setOnClickListener(new RecordingDeleteListener(SettingFragment.this, recordBinding, outputFile));
                    recordBinding.imgRecordToggle.setOnClickListener(new RecordingToggleListener(SettingFragment.this, recordBinding));
                    recordBinding.btnCancel.setOnClickListener(new RecordingCancelListener(SettingFragment.this, recordBinding, outputFile, dialog));
                    recordBinding.btnSave.setOnClickListener(new RecordingSaveListener(SettingFragment.this, recordBinding, outputFile, dialog));
                    try {
                        if (!dialog.isShowing()) {
                            dialog.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // After a grant, onPermissionsGranted taps this button again for
                    // RC_AUDIO_RECORDING, which starts recording.
                    BindingAdapters.requestPermissions(
                            SettingFragment.this,
                            getString(R.string.rationale_audio), SettingFragment.RC_AUDIO_RECORDING, Manifest.permission.RECORD_AUDIO);
                }
                break;
            case R.id.imgVoice:
                // The same button starts or stops the preview, depending on the playing flag.
                if (!playing) {
                    playAudio(BindingAdapters.getBackgroundVoicePath(context));
                } else {
                    stopPlayback();
                }
                break;
            case R.id.imgDeleteVoice:
                stopPlayback();
                // The file is deleted before the stored path is cleared, so refreshVoiceState then
                // finds no voice and shows the add button again.
                new File(BindingAdapters.getBackgroundVoicePath(context)).delete();
                BindingAdapters.setBackgroundVoicePath(context, "");
                refreshVoiceState();
                break;
            case R.id.cardLoopPlaying:
                PreferenceWriter.putBoolean(context, "userPref", Context.MODE_PRIVATE, "LOOP_PLAYING", !BindingAdapters.isLoopPlaying(context));
                updateSwitch(binding.imgSwitchLoopPlaying, BindingAdapters.isLoopPlaying(context));
                break;
            case R.id.cardPlayAllInFolder:
                PreferenceWriter.putBoolean(context, "userPref", Context.MODE_PRIVATE, "PLAY_ALL_IN_FOLDER", !BindingAdapters.isPlayAllInFolder(context));
                updateSwitch(binding.imgSwitchPlayAllInFolder, BindingAdapters.isPlayAllInFolder(context));
                break;
            case R.id.cardPlayInRandomOrder:
                PreferenceWriter.putBoolean(context, "userPref", Context.MODE_PRIVATE, "PLAY_IN_RANDOM_ORDER", !BindingAdapters.isPlayInRandomOrder(context));
                updateSwitch(binding.imgSwitchPlayInRandomOrder, BindingAdapters.isPlayInRandomOrder(context));
                break;
            case R.id.cardPlayVoiceFile:
                PreferenceWriter.putBoolean(context, "userPref", Context.MODE_PRIVATE, "PLAY_VOICE_FILE", !BindingAdapters.isPlayVoiceFile(context));
                updateSwitch(binding.imgSwitchPlayVoiceFile, BindingAdapters.isPlayVoiceFile(context));
                break;
            case R.id.linScreenControls:
                PreferenceWriter.putBoolean(context, "userPref", Context.MODE_PRIVATE, "SCREEN_CONTROLS", !BindingAdapters.isScreenControlsEnabled(context));
                updateSwitch(binding.imgSwitchScreenControls, BindingAdapters.isScreenControlsEnabled(context));
                break;
            case R.id.linReminderTime:
                // The picker opens on the stored hour and minute in 12-hour mode (the false
                // argument), and ReminderTimeListener receives the chosen time.
                TimePickerDialog dialog = new TimePickerDialog(context, R.style.AppThemeDialogActionBar, new ReminderTimeListener(SettingFragment.this), reminderTime.get(Calendar.HOUR_OF_DAY), reminderTime.get(Calendar.MINUTE), false);
                dialog.show();
                break;
            case R.id.linReminder:
                PreferenceWriter.putBoolean(context, "userPref", Context.MODE_PRIVATE, "IS_DAILY_REMINDER", !BindingAdapters.isDailyReminder(context));
                updateSwitch(binding.imgSwitchReminder, BindingAdapters.isDailyReminder(context));
                // Scheduling runs three ways, but only when the reminder has just been turned on;
                // turning it off writes the preference and greys the time row.
                if (BindingAdapters.isDailyReminder(context)) {
                    ReminderScheduler.scheduleReminder(context);
                    ReminderScheduler.scheduleReminderAlarm(context);
                    ReminderScheduler.scheduleReminderJob(context);
                }
                break;

            case R.id.linShowDownloadButton:
                PreferenceWriter.putBoolean(context, "userPref", Context.MODE_PRIVATE, "SHOW_DOWNLOAD_BUTTON", !BindingAdapters.isShowDownloadButton(context));
                updateSwitch(binding.imgSwitchShowDownloadButton, BindingAdapters.isShowDownloadButton(context));
                break;
            case R.id.localRestore:
                // Both restore screens use request code 1002 with FLAG_ACTIVITY_CLEAR_TOP;
                // onActivityResult then passes an OK result on to whoever opened this activity.
                startActivityForResult(
                        new Intent(context, RestoreListActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
                        1002);
                break;
            case R.id.driveRestore:
                startActivityForResult(new Intent(context, RestoreDriveListActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), 1002);
                break;
            case R.id.takeBackup:
                // A backup needs both storage permissions; otherwise the request uses
                // RC_EXPORT_SELECT_LOCATION, and a grant opens the backup dialog.
                if (BindingAdapters.hasPermissions(SettingFragment.this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showBackupDialog();
                } else {
                    BindingAdapters.requestPermissions(
                            SettingFragment.this, getString(R.string.rationale_export), SettingFragment.RC_EXPORT_SELECT_LOCATION,
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                break;
        }
    }

    /**
     * Sets the icon, then identifies the switch by reference equality against binding. For the
     * reminder, background music, screen controls, auto play and background voice switches, it
     * also enables or greys their dependent rows; the other switches only change the icon.
     */
    public final void updateSwitch(ImageView imgSwitch, boolean on) {
        imgSwitch.setImageResource(on ? R.drawable.switch_on : R.drawable.switch_off);

        if (imgSwitch == binding.imgSwitchReminder) {
            binding.linReminderTime.setEnabled(on); // reminderTime lay
            binding.linReminderTime.setBackgroundColor(!on ? context.getResources().getColor(R.color.disableColor) : context.getResources().getColor(R.color.white)); // reminderTime lay
        } else
            if (imgSwitch == binding.imgSwitchBackgroundMusic) {
            binding.linBackgroundMusic.setEnabled(on); //background music
            binding.linBackgroundMusic.setBackgroundColor(!on ? context.getResources().getColor(R.color.disableColor) : context.getResources().getColor(R.color.white)); //background music lay
        } else
                if (imgSwitch == binding.imgSwitchScreenControls) {
            // Screen controls gate the show-download-button row.
            binding.linShowDownloadButton.setEnabled(on);
            binding.linShowDownloadButton.setBackgroundColor(!on ? context.getResources().getColor(R.color.disableColor) : context.getResources().getColor(R.color.white));
        } else
                    if (imgSwitch == binding.imgSwitchAutoPlaying) {
            binding.linAutoPlayInterval.setEnabled(on); // auto play
            binding.linAutoPlayInterval.setBackgroundColor(!on ? context.getResources().getColor(R.color.disableColor) : context.getResources().getColor(R.color.white));
        } else
                        if (imgSwitch == binding.imgSwitchBackgroundVoice) {
            // The background voice switch gates the row plus its play, delete and add buttons, so
            // none of them respond while it is off.
            binding.linBackgroundVoice.setEnabled(on); // background voice lay
            binding.imgVoice.setEnabled(on); // play voice
            binding.imgDeleteVoice.setEnabled(on); // del/rec voice
            binding.imgAddVoice.setEnabled(on); // del/rec voice
            binding.linBackgroundVoice.setBackgroundColor(!on ? context.getResources().getColor(R.color.disableColor) : context.getResources().getColor(R.color.white));
        }
    }

    public void setupRecorder(String outputFile) {
        // A new recorder is made for every take; MediaRecorder needs source, format, encoder and
        // file set in this order before prepare.
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mediaRecorder.setOutputFile(outputFile);
    }
    public void startRecording(AlertDialogSoundRecorderBinding recordBinding) {
        try {
            // prepare must come before start; if either throws, the flag, chronometer and icon
            // stay unchanged and the error is only printed.
            mediaRecorder.prepare();
            mediaRecorder.start();
            recordingPaused = false;
            recordBinding.chronometer.start();
            recordBinding.imgRecordToggle.setImageResource(R.drawable.pause);
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    public void stopRecording(AlertDialogSoundRecorderBinding recordBinding) {
        try {
            // The flag and chronometer change before stop is called, so they show stopped even
            // when stop throws; the recorder is not released here.
            recordingPaused = true;
            recordBinding.chronometer.stop();
            mediaRecorder.stop();
            recordBinding.imgRecordToggle.setImageResource(R.drawable.play);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pauses the take; resumeRecording goes on in the same file, and stopRecording still ends it.
     */
    public void pauseRecording(AlertDialogSoundRecorderBinding recordBinding) {
        try {
            recordingPaused = true;
            recordBinding.chronometer.stop();
            // The flag and chronometer are changed first, so they read paused even if pause
            // throws.
            mediaRecorder.pause();
            recordBinding.imgRecordToggle.setImageResource(R.drawable.play);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void resumeRecording(AlertDialogSoundRecorderBinding recordBinding) {
        try {
            // resume runs before the flag changes, so a failed resume leaves the flag true and the
            // chronometer stopped.
            mediaRecorder.resume();
            recordingPaused = false;
            recordBinding.chronometer.start();
            recordBinding.imgRecordToggle.setImageResource(R.drawable.pause);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * File browser state: showFileBrowser fills the view fields and the adapter, and
     * loadStorageRoots fills storageRoots and selectedPair.
     */
    public ArrayList<NamePair> storageRoots;
    public FileBrowserAdapter browserAdapter;
    public NamePair selectedPair;
    public Dialog browserDialog;
    public RecyclerView browserList;
    public LinearLayout backLayout;
    public ImageView backButton;
    /**
     * Static and read once when the class loads, so it holds the primary external storage path
     * from that moment.
     */
    public static String externalStorageDir = Environment.getExternalStorageDirectory().getPath();
    /**
     * Replaced by each setupRecorder call and shared by the start, stop, pause and resume methods.
     */
    public MediaRecorder mediaRecorder;

    /**
     * Any exception while building or showing the browser is printed and a toast says it failed.
     */
    public final void showFileBrowser() {
        try {
            // Opened from onPermissionsGranted for request code 1051; any failure is printed and
            // the import-failed toast is shown.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            LayoutInflater inflater = getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.dialog_open_file, null);
            builder.setView(dialogView);
            backLayout = dialogView.findViewById(R.id.backlayout);
            browserList = dialogView.findViewById(R.id.lview1);

            backButton = dialogView.findViewById(R.id.back);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            browserList.setLayoutManager(layoutManager);
            // The adapter gets this activity, which the back button later reaches as
            // browserAdapter.fragment to reload folders.
            browserAdapter = new FileBrowserAdapter(context, this, new FileClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The picked .mp3 is copied beside the database; FileCopyTask stores the copy.
                    File source = new File(browserAdapter.entries.get(position).key);
                    File folder = new File(context.getDatabasePath("myAffirmation.db").getParent() + "/Affirmation Background Music");
                    folder.mkdirs();
                    new FileCopyTask(SettingFragment.this, source, new File(folder, source.getName())).execute();
                    browserDialog.dismiss();
                }
            });

            // Runs before the dialog is created, yet it already needs backLayout, browserList and
            // browserAdapter, which is why those are assigned above.
            loadStorageRoots();
            browserDialog = builder.create();
            browserDialog.show();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int screenHeight = displayMetrics.heightPixels;
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(browserDialog.getWindow().getAttributes());
            // Example: on a 2000-pixel-tall screen the dialog is set to 1600 pixels; this happens
            // after show so the window attributes exist to copy.
            lp.height = (int) (0.8f * screenHeight);
            browserDialog.getWindow().setAttributes(lp);

            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With one entry on pathStack, the tap sends the task to the back; otherwise
                    // it pops the current folder and loads the new top, using the storage roots
                    // for "root" and FolderLoadTask on the UI thread for any other path.
                    boolean moveBack = false;
                    if (browserAdapter != null && browserAdapter.pathStack != null) {
                        if (browserAdapter.pathStack.size() == 1) {
                            moveBack = true;
                        } else {
                            browserAdapter.pathStack.pop();
                            String nextPath = browserAdapter.pathStack.peek();
                            if (nextPath.equals("root")) {
                                browserAdapter.fragment.loadStorageRoots();
                            } else {
                                browserAdapter.fragment.runOnUiThread(new FolderLoadTask(browserAdapter.fragment, browserAdapter.pathStack.peek()));
                            }
                        }
                    }
                    if (moveBack) {
                        // moveTaskToBack(true) puts the whole task in the background and leaves
                        // the browser dialog open.
                        moveTaskToBack(true);
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            AppUtils.showToast(context, context.getString(R.string.failed_to_import));
        }
    }

    public void loadStorageRoots() {
        // A fresh list starts with the primary external storage, and at most one secondary root is
        // added after it.
        storageRoots = new ArrayList<>();
        selectedPair = new NamePair(externalStorageDir, externalStorageDir);

        storageRoots.add(selectedPair);
        String secondaryStoragePath = null;
        String root = "/";
        // root is "/" plus the first non-empty segment of the primary path; for example,
        // "/storage/emulated/0" gives "/storage".
        String internalRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
        String[] parts = internalRoot.split("/");
        for (String part : parts) {
            if (part.trim().length() > 0) {
                root += part;
                break;
            }
        }

        File rootFile = new File(root);
        if (rootFile.exists()) {
            File[] files = rootFile.listFiles();
            for (File file : files) {
                String path = file.getAbsolutePath();
                // Entries are checked in listFiles order and the primary path itself is skipped;
                // an entry qualifies if its path contains "sdcard" in any case or the system
                // reports it as removable, and an exception from that check rejects it.
                if (path.equals(internalRoot)) {
                    continue;
                }

                // paths without "sdcard" only count when they are removable storage
                if (!path.toLowerCase().contains("sdcard")) {
                    try {
                        if (!Environment.isExternalStorageRemovable(file)) {
                            continue;
                        }
                    } catch (Exception ex) {
                        continue;
                    }
                }
                // Only the first qualifying entry is kept; later entries are not checked.
                secondaryStoragePath = path;
                break;
            }
        }
        if (secondaryStoragePath != null) {
            // selectedPair ends up as the last root added, which is the secondary when one is
            // found.
            selectedPair = new NamePair(secondaryStoragePath, secondaryStoragePath);
            storageRoots.add(selectedPair);
        }
        // The back row is hidden at root level, and the adapter is reattached with the new entries
        // so the list redraws.
        backLayout.setVisibility(View.GONE);
        if (storageRoots != null) {
            browserAdapter.entries = storageRoots;
            browserList.setAdapter(browserAdapter);
        }
    }

    /**
     * Stops and releases any current player and sets it to null, then resets the flag and icon
     * even when there was no player, so the UI always ends in the stopped state.
     */
    public void stopPlayback() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
                playing = false;
                setPlayIcon(false);
            }
            playing = false;
            setPlayIcon(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setPlayIcon(boolean showPause) {
        // true shows the pause icon while audio plays, and false shows play.
        binding.imgVoice.setImageResource((!showPause) ? R.drawable.play : R.drawable.pause);
    }

    /**
     * RC_AUDIO_RECORDING and RC_EXPORT_SELECT_LOCATION match the requests sent from onClick; the
     * literal 1051 in onPermissionsGranted opens the file browser.
     */
    private static final int RC_AUDIO_RECORDING = 1052;
    private static final int RC_EXPORT_SELECT_LOCATION = 1055;

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == 1051) {
            showFileBrowser();
        } else if (requestCode == RC_EXPORT_SELECT_LOCATION) {
            showBackupDialog();
        } else if (requestCode == RC_AUDIO_RECORDING) {
            // Running the add-voice click again re-checks the permission, which now passes, and
            // starts a new recording.
            onClick(binding.imgAddVoice);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // (Optional) Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        if (BindingAdapters.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * Nothing happens when the user accepts or declines the rationale; only the grant or deny
     * callbacks act.
     */
    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results go to BindingAdapters together with this activity, which implements the
        // callbacks above.
        BindingAdapters.onRequestPermissionsResult(requestCode, permissions, grantResults,  SettingFragment.this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is dropped for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1002:
                // A successful restore is reported to the caller of this screen as RESULT_OK.
                setResult(Activity.RESULT_OK);
                break;
            case BackupManager.RC_SIGN_IN:
                // RC_SIGN_IN carries the sign-in result, which is handed to backupManager for the
                // export.
                backupManager.handleSignInResult(data, true, false, null, progressHelper, new ExportNoOpCallback(this));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // stop comes before release. If stop throws an Exception, release still runs; any other
        // Throwable also triggers a release attempt and is rethrown. The field is not set to null,
        // and super.onBackPressed runs only if nothing was rethrown.
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
                //in below method mp item release to release used memory
                try {
                    mediaPlayer.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
                mediaPlayer.release();
            } catch (Throwable e) {
                try {
                    mediaPlayer.release();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                throw e;
            }
        }
        super.onBackPressed();
    }
}

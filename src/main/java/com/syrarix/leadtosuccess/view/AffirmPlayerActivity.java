/*
 * Plays the affirmations of one folder as ViewPager pages. setupListeners builds the play list
 * from the database and the settings, and binds the pager and the volume bars. loadData then
 * starts the audio and the timers. Up to three MediaPlayers run at once, all driven by the page
 * index currentPage, which AffirmPageChangeListener updates. The main-thread handler holds the
 * auto-play and sleep-timer callbacks, and releaseAudio clears them together with the players on
 * back or destroy.
 */
package com.syrarix.leadtosuccess.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import app.affirmation.ui.AffirmPageChangeListener;
import app.affirmation.ui.AutoPlayRunnable;
import app.affirmation.ui.BackgroundVolumeListener;
import app.affirmation.ui.SleepTimerRunnable;
import app.affirmation.ui.VoiceVolumeListener;
import app.base.BaseActivity;
import app.databinding2.ActivityAffirmPlayerBinding;
import app.model.MediaItem;
import app.model.StatusInfo;
import app.model.content.SectionData;
import app.util.AppUtils;
import app.util.BindingAdapters;

import com.syrarix.leadtosuccess.R;
import com.syrarix.leadtosuccess.base.roomDb.AppDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Plays the affirmations of the folder it is opened with (EXTRA_MODEL), one page each: the page's
 * voice note, background music and the recorded background voice as the settings say, auto-play at
 * the set interval, loop, random order, play-all-in-folder, and the sleep timer. section.paused is
 * the paused state, section.windowed the windowed (not full-screen) state and
 * section.controlsShown shows the volume controls.
 */
public class AffirmPlayerActivity extends BaseActivity {

    public Context context;
    public ActivityAffirmPlayerBinding binding;
    public SectionData section;
    public int currentPage;
    /**
     * The auto-play and sleep timer are posted here, so their callbacks run on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    // channel 0: background music; channel 1: the page's voice note and the background voice
    public MediaPlayer musicPlayer, voicePlayer, backgroundVoicePlayer;
    /**
     * Fractions from 0 to 1, taken from the 0–100 seek bars.
     */
    public float musicVolume, voiceVolume;
    /**
     * Set only when a sleep time is configured. It stays pending on handler until releaseAudio
     * removes it.
     */
    public Runnable sleepTimer;

    /**
     * Moves on after the interval and counts down again, also when a page change does not (the
     * background voice replaces the pages' voices).
     */
    public Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            new AutoPlayRunnable(AffirmPlayerActivity.this).run();
            // Re-posts itself each time. For example, an interval of 5 seconds gives a delay of 5
            // × 1000 = 5000 ms, repeating until removeCallbacks or releaseAudio.
            handler.postDelayed(this, BindingAdapters.getAutoPlayInterval(context) * 1000);
        }
    };

    @Override
    public void initViews() {
        context = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_affirm_player);
    }

    @Override
    public void setupListeners() {
        section = new SectionData();
        section.items = new ArrayList<>();
        // Reads EXTRA_MODEL as a plain string key; a missing extra makes folder null and the next
        // line fails.
        StatusInfo folder = getIntent().getParcelableExtra("EXTRA_MODEL");
        showMessage(folder.name);
        List<MediaItem> affirmations = AppDatabase.getInstance(context).affirmationDao().getAffirmationsByFolder(folder.id);
        // Without play-all-in-folder only the checked (active) affirmations play, if any is.
        for (MediaItem item : affirmations) {
            if (BindingAdapters.isPlayAllInFolder(context) || item.isEnabled()) {
                section.items.add(item);
            }
        }
        // If the filter kept nothing (play-all off and no affirmation checked), every affirmation
        // in the folder plays.
        if (section.items.isEmpty()) {
            section.items.addAll(affirmations);
        }
        // finish() does not stop this method, so the rest runs with an empty list. loadData then
        // exits through its isFinishing check before any audio starts.
        if (section.items.isEmpty()) {
            AppUtils.showToast(context, getString(R.string.playerNothingToPlay));
            finish();
        }
        // Shuffling happens before the adapter is set, so page order and play order are the same
        // shuffled list.
        if (BindingAdapters.isPlayInRandomOrder(context)) {
            Collections.shuffle(section.items);
        }
        section.controlsShown = BindingAdapters.isScreenControlsEnabled(context);
        binding.setItem(section);

        binding.pager.setAdapter(new AffirmPagerAdapter());
        binding.pager.addOnPageChangeListener(new AffirmPageChangeListener(this));

        binding.backgroundSeek.setMax(100);
        binding.voiceSeek.setMax(100);
        // Saved volumes default to 50 for music and 100 for voice, which become 0.5 and 1.0 on the
        // following lines.
        binding.backgroundSeek.setProgress(getSharedPreferences("userPref", MODE_PRIVATE).getInt("BACKGROUND_MUSIC_VOLUME", 50));
        binding.voiceSeek.setProgress(getSharedPreferences("userPref", MODE_PRIVATE).getInt("VOICE_RECORDING_VOLUME", 100));
        musicVolume = binding.backgroundSeek.getProgress() / 100f;
        voiceVolume = binding.voiceSeek.getProgress() / 100f;
        binding.backgroundSeek.setOnSeekBarChangeListener(new BackgroundVolumeListener(this));
        binding.voiceSeek.setOnSeekBarChangeListener(new VoiceVolumeListener(this));

        // The save-page icon appears only when the screen controls and the download-button setting
        // are both on.
        binding.firstIcon.setVisibility(section.controlsShown && BindingAdapters.isShowDownloadButton(context) ? View.VISIBLE : View.GONE);
        binding.firstIcon.setOnClickListener(this);
        binding.secondIcon.setOnClickListener(this);
        binding.thirdIcon.setOnClickListener(this);
        binding.fourthIcon.setOnClickListener(this);
    }

    @Override
    public void loadData() {
        setFinishOnBack(true);
        // This is reached when setupListeners found nothing to play and called finish().
        if (isFinishing()) {
            return;
        }
        showFullScreen();
        // The value is treated as minutes; 15 gives a delay of 15 × 60000 = 900000 ms.
        long sleepMinutes = BindingAdapters.getSleepTimer(context);
        if (sleepMinutes > 0) {
            sleepTimer = new SleepTimerRunnable(this);
            handler.postDelayed(sleepTimer, sleepMinutes * 60000);
        }
        // Music is always attempted. After that, either the looping background voice plays
        // (playback on) or the current page's voice note plays (playback off), never both.
        playTrack(0);
        if (BindingAdapters.isPlaybackOn(context)) {
            playTrack(2);
        } else {
            playTrack(1);
        }
        scheduleAutoPlay();
    }

    public void showFullScreen() {
        if (section.windowed) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (getActionBar() != null) getActionBar().show();
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (getActionBar() != null) getActionBar().hide();
        }
    }

    public void scheduleAutoPlay() {
        // Any pending auto-play is removed first, so repeated calls never leave two chains running
        // at once.
        handler.removeCallbacks(autoPlay);
        if (BindingAdapters.isAutoPlayEnabled(context)) {
            handler.postDelayed(autoPlay, BindingAdapters.getAutoPlayInterval(context) * 1000);
        }
    }

    /**
     * 0 starts the background music, 1 the current page's voice note, 2 the background voice.
     * Each plays only when its setting is on and its sound exists.
     */
    public void playTrack(int channel) {
        try {
            if (channel == 0 && BindingAdapters.isBackgroundMusicEnabled(context)) {
                String songPath = BindingAdapters.selectedSongName(context);
                // The setting holds either a file path or the name of a raw resource. When no file
                // exists there, it is looked up in res/raw.
                if (new File(songPath).exists()) {
                    musicPlayer = new MediaPlayer();
                    musicPlayer.setDataSource(songPath);
                    musicPlayer.prepare();
                } else {
                    musicPlayer = MediaPlayer.create(context, getResources().getIdentifier(songPath, "raw", getPackageName()));
                }
                // MediaPlayer.create returns null when it cannot open the resource. Music then
                // stays off, and the other methods skip a null player.
                if (musicPlayer == null) {
                    return;
                }
                musicPlayer.setLooping(true);
                musicPlayer.setVolume(musicVolume, musicVolume);
                musicPlayer.start();
            } else if (channel == 1 && BindingAdapters.isPlayVoiceFile(context) && section.items.get(currentPage).hasVoice()) {
                // A fresh player is made on each call. stopAudio has to run before this channel is
                // started again for another page.
                voicePlayer = new MediaPlayer();
                voicePlayer.setDataSource(section.items.get(currentPage).voicePath);
                voicePlayer.prepare();
                voicePlayer.setVolume(voiceVolume, voiceVolume);
                voicePlayer.start();
            } else if (channel == 2 && new File(BindingAdapters.getBackgroundVoicePath(context)).exists()) {
                backgroundVoicePlayer = new MediaPlayer();
                backgroundVoicePlayer.setDataSource(BindingAdapters.getBackgroundVoicePath(context));
                backgroundVoicePlayer.prepare();
                backgroundVoicePlayer.setLooping(true);
                backgroundVoicePlayer.setVolume(voiceVolume, voiceVolume);
                backgroundVoicePlayer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the voice note of the page that is left.
     */
    public void stopAudio() {
        if (voicePlayer != null) {
            // Released rather than paused, so the next playTrack(1) restarts the note from the
            // beginning.
            voicePlayer.release();
            voicePlayer = null;
        }
    }

    public void pauseAudio() {
        // Pausing drops the voice note and stops auto-play, while music and the background voice
        // keep their position.
        stopAudio();
        handler.removeCallbacks(autoPlay);
        if (musicPlayer != null) musicPlayer.pause();
        if (backgroundVoicePlayer != null) backgroundVoicePlayer.pause();
    }

    public void resumeAudio() {
        if (musicPlayer != null) musicPlayer.start();
        if (backgroundVoicePlayer != null) backgroundVoicePlayer.start();
        // In playback mode the looping background voice has already resumed, so no page voice note
        // is started.
        if (!BindingAdapters.isPlaybackOn(context)) {
            playTrack(1);
        }
        // Auto-play restarts with a full interval, not the time that was left when paused.
        scheduleAutoPlay();
    }

    /**
     * Channel 0 sets the music volume; any other value sets the shared volume of the voice note
     * and background voice. For example, progress 30 gives 0.3.
     */
    public void setVolume(int channel, int progress) {
        if (channel == 0) {
            musicVolume = progress / 100f;
            if (musicPlayer != null) musicPlayer.setVolume(musicVolume, musicVolume);
        } else {
            voiceVolume = progress / 100f;
            if (voicePlayer != null) voicePlayer.setVolume(voiceVolume, voiceVolume);
            if (backgroundVoicePlayer != null) backgroundVoicePlayer.setVolume(voiceVolume, voiceVolume);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == binding.thirdIcon) {
            section.paused = !section.paused;
            if (section.paused) {
                pauseAudio();
            } else {
                resumeAudio();
            }
        } else if (view == binding.secondIcon) {
            section.windowed = !section.windowed;
            showFullScreen();
        } else if (view == binding.fourthIcon) {
            section.controlsShown = !section.controlsShown;
        } else if (view == binding.firstIcon) {
            savePage();
        }
        // Runs after every click, so the bound views pick up changes to paused, windowed or
        // controlsShown.
        section.notifyChange();
    }

    /**
     * Saves a picture of the current page in the app's pictures folder.
     */
    public void savePage() {
        // Finds the page by the Integer tag instantiateItem gave it. Only pages the pager
        // currently holds can be found.
        View page = binding.pager.findViewWithTag(currentPage);
        // Saved in the app-specific external pictures directory under a timestamped name, so
        // earlier saves are never overwritten.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "affirmation_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Math.max keeps the size at least 1×1 px, since Bitmap.createBitmap rejects a zero
            // width or height for a page not yet laid out.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(page.getWidth(), 1), Math.max(page.getHeight(), 1), Bitmap.Config.ARGB_8888);
            page.draw(new Canvas(bitmap));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            AppUtils.showToast(context, getString(R.string.playerPageSaved, file.getPath()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void releaseAudio() {
        // Passing null removes every callback on the handler, including both the auto-play and
        // sleep-timer runnables.
        handler.removeCallbacksAndMessages(null);
        stopAudio();
        if (musicPlayer != null) musicPlayer.release();
        if (backgroundVoicePlayer != null) backgroundVoicePlayer.release();
        // The fields are nulled so the later onDestroy call does not release the same players
        // again.
        musicPlayer = backgroundVoicePlayer = null;
    }

    @Override
    public void onBackPressed() {
        // Audio is stopped before finishing; onDestroy calls releaseAudio again, which then has
        // nothing left to release.
        releaseAudio();
        finish();
    }

    @Override
    public void onDestroy() {
        releaseAudio();
        super.onDestroy();
    }

    /**
     * One page per affirmation: its image with its text over it.
     */
    public class AffirmPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return section.items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key object, so the page and its
            // key are the same instance.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = LayoutInflater.from(context).inflate(R.layout.affirm_player_page, container, false);
            MediaItem item = section.items.get(position);
            BindingAdapters.loadImage(page.findViewById(R.id.pageImage), item.resolvePath(), null);
            ((TextView) page.findViewById(R.id.pageText)).setText(item.name);
            // The position is stored as the tag that savePage looks up.
            page.setTag(position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}

/*
 * Drives the affirmation player screen under Robolectric. The player is opened on a folder of
 * three stored affirmations, then paged by hand, advanced by its auto-play timer, paused, closed
 * by its sleep timer, and its volume bars are moved. setUp clears the database singleton and
 * writes playback preferences with auto-play and the sleep timer off, so each test turns on only
 * what it checks. Timed cases advance the main looper by set durations instead of waiting in real
 * time.
 */
package com.syrarix.leadtosuccess.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import app.data.AffirmationDaoImpl;
import app.model.MediaItem;
import app.model.StatusInfo;

import com.syrarix.leadtosuccess.R;
import com.syrarix.leadtosuccess.base.roomDb.AppDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AffirmPlayerTest {

    /**
     * The userPref preferences the player reads; tests write to them before open(), and one test
     * writes to them while the player is running.
     */
    SharedPreferences prefs;

    @Before
    public void setUp() {
        AppDatabase.instance = null;
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("userPref", Context.MODE_PRIVATE);
        // commit writes synchronously, so the values are in place before the activity reads them.
        prefs.edit().putBoolean("PLAY_ALL_IN_FOLDER", true).putBoolean("PLAY_IN_RANDOM_ORDER", false)
                .putBoolean("ENABLE_AUTO_PLAY_INTERVAL", false).putLong("SLEEP_TIMER", 0).commit();
    }

    /** Opens the player on a folder of three affirmations, the way the folder's list does. */
    AffirmPlayerActivity open() {
        // Items a0 to a2 go into folder "f" with sequence values 0, 1 and 2, and they appear as
        // pages in that order.
        AffirmationDaoImpl dao = (AffirmationDaoImpl) AppDatabase.getInstance(RuntimeEnvironment.getApplication()).affirmationDao();
        String[] texts = {"I am calm", "I am strong", "I am grateful"};
        for (int i = 0; i < texts.length; i++) {
            dao.insertAffirmation(new MediaItem("a" + i, texts[i], "", "", true, "f", i, i));
        }
        StatusInfo folder = new StatusInfo();
        folder.id = "f";
        // Only the folder's id is set, and that is enough for the player to load the folder's
        // affirmations.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AffirmPlayerActivity.class).putExtra("EXTRA_MODEL", folder);
        // setup() runs the activity through create, start and resume, so the pager is already
        // filled when it returns.
        return Robolectric.buildActivity(AffirmPlayerActivity.class, intent).setup().get();
    }

    String pageText(AffirmPlayerActivity player) {
        // Each page view is tagged with its position, so looking up the tag for the current item
        // finds the page on screen.
        return ((TextView) player.binding.pager.findViewWithTag(player.binding.pager.getCurrentItem())
                .findViewById(R.id.pageText)).getText().toString();
    }

    @Test
    public void showsTheFirstAffirmationAndPagesToTheNext() {
        AffirmPlayerActivity player = open();
        assertEquals("I am calm", pageText(player));
        // Changing the page updates the activity's currentPage.
        player.binding.pager.setCurrentItem(1, true);
        assertEquals(1, player.currentPage);
        assertEquals("I am strong", pageText(player));
    }

    @Test
    public void autoPlayAdvancesAfterTheIntervalAndWrapsOnlyWithLoop() {
        // An interval of 5 moves one page every 5 seconds, as the idle steps below show; looping
        // is off.
        prefs.edit().putBoolean("ENABLE_AUTO_PLAY_INTERVAL", true).putLong("AUTO_PLAY_INTERVAL", 5)
                .putBoolean("LOOP_PLAYING", false).commit();
        AffirmPlayerActivity player = open();
        // After 5 s the pager is on page 1, after 10 s on page 2, and after 15 s it stays on the
        // last page because looping is off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, player.binding.pager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(2, player.binding.pager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(2, player.binding.pager.getCurrentItem());

        // Looping is switched on while the player is running, and the next tick still wraps to
        // page 0, so the flag is read when a tick fires, not only at start.
        prefs.edit().putBoolean("LOOP_PLAYING", true).commit();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, player.binding.pager.getCurrentItem());
    }

    @Test
    public void pausedPlayerDoesNotAdvance() {
        prefs.edit().putBoolean("ENABLE_AUTO_PLAY_INTERVAL", true).putLong("AUTO_PLAY_INTERVAL", 5).commit();
        AffirmPlayerActivity player = open();
        // thirdIcon pauses playback; 10 seconds is two intervals, yet the pager stays on page 0.
        player.binding.thirdIcon.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(0, player.binding.pager.getCurrentItem());
    }

    @Test
    public void sleepTimerClosesTheScreen() {
        // A value of 1 means one minute: after 59 s the screen is still open, and at 60 s it is
        // finishing.
        prefs.edit().putLong("SLEEP_TIMER", 1).commit();
        AffirmPlayerActivity player = open();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertFalse(player.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(player.isFinishing());
    }

    @Test
    public void volumeSeekBarsStoreTheirValues() {
        AffirmPlayerActivity player = open();
        // Moving the bars fires their change listeners, which store the raw progress values.
        player.binding.backgroundSeek.setProgress(30);
        player.binding.voiceSeek.setProgress(70);
        assertEquals(30, prefs.getInt("BACKGROUND_MUSIC_VOLUME", -1));
        assertEquals(70, prefs.getInt("VOICE_RECORDING_VOLUME", -1));
        // musicVolume is the progress as a fraction of 100, so 30 gives 0.3.
        assertEquals(0.3f, player.musicVolume, 0.001f);
    }
}

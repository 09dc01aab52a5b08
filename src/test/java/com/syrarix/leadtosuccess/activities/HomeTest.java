/*
 * Tests the home screen and the screens it opens, starting through the splash screen the way the
 * app does. Static state such as the database instance, the interstitial fields and the ad request
 * count is reset before each test and the database is closed after it, because statics outlive a
 * single test. Started screens are read off the shadow's queue one at a time, right after the
 * click that started them. Picture tests use native graphics so saved and shared images hold real
 * pixels.
 */
package com.syrarix.leadtosuccess.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import app.util.AppConstants;
import app.util.BindingAdapters;
import app.util.NativeAdHelper;

import com.syrarix.leadtosuccess.R;
import com.syrarix.leadtosuccess.base.roomDb.AppDatabase;
import com.syrarix.leadtosuccess.view.AffirmationActivity;
import com.syrarix.leadtosuccess.view.QuoteOfTheDayActivity;
import com.syrarix.leadtosuccess.view.SettingFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        // Statics outlive a test, so each one is reset to the state of a fresh start.
        AppDatabase.instance = null;
        HomeActivity.interstitialAd = null;
        HomeActivity.adCallback = null;
        NativeAdHelper.requestCount = 0;
    }

    @After
    public void tearDown() {
        // A test that never opened the database leaves the instance null, so there is nothing to
        // close.
        if (AppDatabase.instance != null) {
            ((FrameworkSQLiteDatabase) AppDatabase.instance.mOpenHelper.getWritableDatabase()).mDelegate.close();
        }
    }

    /** The app's start: the launcher, then the screen it opens. */
    private HomeActivity start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the clock by exactly the splash delay, so its delayed start of the next screen
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_TIME));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue(splash.isFinishing());
        // Home is built with the splash's intent, as the system would start it.
        return Robolectric.buildActivity(HomeActivity.class, next).setup().get();
    }

    private String nextScreen(HomeActivity home) {
        // Takes the next started intent, so call it right after each click.
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startShowsTheSampleAffirmationOfTheDayOnce() {
        HomeActivity home = start();
        // The first start seeds the default affirmation and shows it as the affirmation of the
        // day.
        assertEquals(AppConstants.defaultAffirmation, home.binding.txtTitle.getText().toString());
        // at the top the toolbar is transparent over the header, as after scrolling back up
        assertEquals(0, ((ColorDrawable) home.binding.toolbar.getBackground()).getColor());
        // A second start must not seed again: both counts stay at one.
        start();
        AppDatabase database = AppDatabase.getInstance(home);
        assertEquals(1, database.affirmationDao().countAll());
        assertEquals(1, database.folderDao().getAll().size());
    }

    @Test
    public void withoutAffirmationsHomeShowsTheFallbackText() {
        // Built without the splash, so nothing is seeded and home shows its fallback text.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("I’m committing myself to live a happy life.", home.binding.txtTitle.getText().toString());
    }

    @Test
    public void aGoneAffirmationOfTheDayIsPickedAgain() {
        start();
        // Saves an id that no stored affirmation has; home then picks again, and the default
        // affirmation is the only one.
        BindingAdapters.saveAffirmationId(RuntimeEnvironment.getApplication(), "gone");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(AppConstants.defaultAffirmation, home.binding.txtTitle.getText().toString());
    }

    @Test
    public void cardsAndMenuOpenTheirScreens() {
        HomeActivity home = start();
        home.findViewById(R.id.affirmation).performClick();
        assertEquals(AffirmationActivity.class.getName(), nextScreen(home));
        home.findViewById(R.id.journal).performClick();
        assertEquals(ToDolistActivity.class.getName(), nextScreen(home));
        home.findViewById(R.id.lifePurpose).performClick();
        assertEquals(LifePurposeActivity.class.getName(), nextScreen(home));
        home.findViewById(R.id.vision).performClick();
        assertEquals(VisionActivity.class.getName(), nextScreen(home));
        home.findViewById(R.id.cvshare).performClick();
        // Share opens a chooser, not a screen of the app.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).getNextStartedActivity().getAction());
        home.findViewById(R.id.cvrate).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        home.binding.imgHeader.performClick();
        assertEquals(QuoteOfTheDayActivity.class.getName(), nextScreen(home));

        shadowOf(home).clickMenuItem(R.id.action_settings);
        assertEquals(SettingFragment.class.getName(), nextScreen(home));
        shadowOf(home).clickMenuItem(R.id.dashBoard);
        assertEquals(DashBoardActivity.class.getName(), nextScreen(home));
    }

    @Test
    public void drawerEntriesRunTheirActionsAndCloseTheDrawer() {
        HomeActivity home = start();
        // The screens the first four drawer entries start, in drawer order.
        String[] screens = {QuoteOfTheDayActivity.class.getName(), DashBoardActivity.class.getName(),
                DownloadActivity.class.getName(), SettingFragment.class.getName()};
        for (int i = 0; i < screens.length; i++) {
            // Opens the drawer before each entry is clicked.
            home.drawerToggle.toggle();
            home.binding.recyclerList.getChildAt(i).performClick();
            assertEquals(screens[i], nextScreen(home));
            // the dashboard entry leaves the drawer open
            assertEquals(i == 1, home.binding.drawerLayout.isDrawerOpen(home.binding.drawerLayout.findDrawerWithGravity(Gravity.START)));
        }
        // The next three entries show the rating dialog, share through a chooser, and open the
        // privacy page as a web link.
        home.binding.recyclerList.getChildAt(4).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        home.binding.recyclerList.getChildAt(5).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).getNextStartedActivity().getAction());
        home.binding.recyclerList.getChildAt(6).performClick();
        Intent privacy = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertTrue(privacy.getDataString().startsWith("https://docs.google.com/document/"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void quoteOfTheDayShowsTodaysAffirmationAndSavesAndSharesItsPicture() {
        start();
        QuoteOfTheDayActivity quote = Robolectric.buildActivity(QuoteOfTheDayActivity.class).setup().get();
        assertEquals(AppConstants.defaultAffirmation, quote.binding.bodyText.getText().toString());
        quote.binding.downloadButton.performClick();
        // Saving writes exactly one non-empty PNG into the download folder.
        File[] pictures = DownloadActivity.downloadFolder(quote).listFiles();
        assertEquals(1, pictures.length);
        assertTrue(pictures[0].getName().endsWith(".png") && pictures[0].length() > 0);

        DownloadActivity downloads = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        // The download screen lists the saved picture by its path.
        assertEquals(pictures[0].getPath(), downloads.pictures.get(0).value);
        // the row shows the saved picture
        ImageView row = (ImageView) ((ViewGroup) ((ViewGroup) downloads.imageList.getChildAt(0)).getChildAt(0)).getChildAt(0);
        assertNotNull(((BitmapDrawable) row.getDrawable()).getBitmap());
        // Clicking a download row shares that picture.
        downloads.imageList.getChildAt(0).performClick();
        assertSharedThroughTheProvider(shadowOf(downloads).getNextStartedActivity());
        quote.binding.shareButton.performClick();
        assertSharedThroughTheProvider(shadowOf(quote).getNextStartedActivity());

        assertEquals(View.VISIBLE, quote.binding.toolbarBinding.backButton.getVisibility());
        quote.binding.toolbarBinding.backButton.performClick();
        assertTrue(quote.isFinishing());
    }

    /** A shared picture leaves the app as a content uri of its FileProvider, readable by the receiver. */
    private static void assertSharedThroughTheProvider(Intent chooser) {
        // The chooser wraps the real send intent as its extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri picture = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", picture.getScheme());
        assertEquals("com.syrarix.leadtosuccess.provider", picture.getAuthority());
        // Without the read grant, the receiving app could not open the content uri.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void firstBackAsksForARatingAndTheSecondLeaves() {
        HomeActivity home = start();
        // The first back press shows the rating dialog and keeps home open; the second one
        // finishes it.
        home.onBackPressed();
        AlertDialog rating = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("How was your experience with us?", shadowOf(rating).getTitle().toString());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void theInterstitialGateRunsTheActionWithoutAnAd() {
        // setUp cleared the interstitial, so showAd has no ad to show and must run the action at
        // once.
        Robolectric.buildActivity(HomeActivity.class).setup();
        // A one-element array, because the lambda can only set a field of an effectively final
        // variable.
        boolean[] ran = {false};
        HomeActivity.showAd(() -> ran[0] = true);
        assertTrue(ran[0]);
    }
}

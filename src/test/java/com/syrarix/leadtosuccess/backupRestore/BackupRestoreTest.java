/*
 * Exercises backup and restore from the settings screen, both to the local backup folder and to a
 * Drive app-data folder kept under the app's files directory. Each test starts with one
 * affirmation row, old; after a backup, change() replaces it with new, and a merge restore must
 * bring back exactly the backed-up state. restoreScreen opens a restore screen by replaying the
 * intent settings starts, and choose taps a row and then a button in the dialog it opens. The last
 * test makes the Drive folder unlistable to reach the failure toast.
 */
package com.syrarix.leadtosuccess.backupRestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.syrarix.leadtosuccess.R;
import com.syrarix.leadtosuccess.base.roomDb.AppDatabase;
import com.syrarix.leadtosuccess.view.SettingFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Objects;

import app.data.AffirmationDao;
import app.model.MediaItem;
import app.util.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class BackupRestoreTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppDatabase.instance = null;
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Grants both storage permissions up front, so the screens find them already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The seed row, old, is the state every backup in this class captures.
        dao().insertAffirmation(new MediaItem("old", "Old row", "", "", true, "", 0, 0));
    }

    @After
    public void tearDown() {
        // Undoes overrideExecutor so later test classes get the default AsyncTask behaviour.
        ShadowPausedAsyncTask.reset();
    }

    private AffirmationDao dao() {
        return AppDatabase.getInstance(app).affirmationDao();
    }

    private void change() {
        // Swaps old for new, so a restore has something to undo.
        dao().deleteAffirmation(dao().getAffirmationById("old"));
        dao().insertAffirmation(new MediaItem("new", "New row", "", "", true, "", 0, 0));
    }

    /**
     * After a restore the table must match the backup: old present and new gone, not a mix of
     * both.
     */
    private void assertOldRowsBack() {
        assertNotNull(dao().getAffirmationById("old"));
        assertNull(dao().getAffirmationById("new"));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SettingFragment settings() {
        return Robolectric.buildActivity(SettingFragment.class, new Intent(app, SettingFragment.class)).setup().get();
    }

    /** Opens the restore screen that the settings row starts, as the settings screen asks for it. */
    private <T extends Activity> T restoreScreen(SettingFragment s, View rowInSettings, Class<T> type) {
        rowInSettings.performClick();
        ShadowActivity.IntentForResult started = shadowOf(s).getNextStartedActivityForResult();
        // Both restore rows in settings start their screen with request code 1002.
        assertEquals(1002, started.requestCode);
        T screen = Robolectric.buildActivity(type, started.intent).setup().get();
        // idle() lets the screen's posted listing finish, so its rows exist.
        idle();
        return screen;
    }

    private static View row(RecyclerView list, int position) {
        // Width is fixed at 480 and height may reach 4000, so every row is laid out and getChildAt
        // can reach it.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list.getChildAt(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void choose(RecyclerView list, int position, int button) {
        row(list, position).performClick();
        // The row click opens a dialog, and the given button is looked up in the latest one.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        idle();
    }

    @Test
    public void aLocalBackupThenAChangeThenARestoreBringsTheOldRowsBack() {
        SettingFragment s = settings();
        // takeBackup opens the backup choice, and textViewOne, with radio0 left unchecked, writes
        // the backup to the local folder.
        s.binding.takeBackup.performClick();
        s.backupBinding.textViewOne.performClick();
        assertEquals(app.getString(R.string.export_successfully), ShadowToast.getTextOfLatestToast());
        // Exactly one file in backupFolder shows that one backup was written.
        assertEquals(1, new File(s.backupManager.backupFolder).listFiles().length);

        change();
        RestoreListActivity restore = restoreScreen(s, s.binding.localRestore, RestoreListActivity.class);
        choose(restore.binding.recycler, 0, R.id.btnMerge);
        assertOldRowsBack();

        // Leaving the restore screen after a restore reports RESULT_OK to settings.
        restore.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(restore).getResultCode());
    }

    @Test
    public void theLocalListShowsDateAndSizeSortsAndDeletes() throws Exception {
        // With no backups yet, the screen shows the left, empty-state container, and its
        // fileHelper gives the folder path to fill.
        RestoreListActivity empty = Robolectric.buildActivity(RestoreListActivity.class).setup().get();
        idle();
        assertEquals(View.VISIBLE, empty.binding.leftContainer.getVisibility());
        File folder = new File(empty.fileHelper.backupFolder);
        folder.mkdirs();
        // The two files differ in size, 2048 and 1024 bytes, and the content does not matter.
        File older = new File(folder, "older.db");
        File newer = new File(folder, "newer.db");
        try (FileOutputStream out = new FileOutputStream(older)) {
            out.write(new byte[2048]);
        }
        try (FileOutputStream out = new FileOutputStream(newer)) {
            out.write(new byte[1024]);
        }
        // These modified times make newer.db the more recent file.
        older.setLastModified(1_000_000_000_000L);
        newer.setLastModified(1_100_000_000_000L);

        // A second screen lists both files newest first, so newer.db leads, its 1024 bytes shown
        // as 1KB and its date in AppConstants.DATE_FORMAT.
        RestoreListActivity restore = Robolectric.buildActivity(RestoreListActivity.class).setup().get();
        idle();
        RecyclerView list = restore.binding.recycler;
        assertEquals(View.VISIBLE, restore.binding.rightContainer.getVisibility());
        assertEquals("newer.db", text(row(list, 0), R.id.backupName));
        assertEquals("1KB", text(row(list, 0), R.id.backupSize));
        assertEquals(AppConstants.DATE_FORMAT.format(newer.lastModified()), text(row(list, 0), R.id.backupDate));

        // The sort button flips the order, so older.db comes first.
        restore.binding.toolbarBinding.sortButton.performClick();
        assertEquals("older.db", text(row(list, 0), R.id.backupName));
        // Deleting from the row's dialog removes the file from disk and its row from the adapter,
        // leaving one.
        choose(list, 0, R.id.btnDelete);
        assertFalse(older.exists());
        assertEquals(1, Objects.requireNonNull(list.getAdapter()).getItemCount());
    }

    @Test
    public void aDriveBackupIsListedRestoredAndDeletedInTheDriveFolder() {
        SettingFragment s = settings();
        s.binding.takeBackup.performClick();
        // radio0 picks Drive, and the backup then starts a sign-in with request code 1005.
        s.backupBinding.radio0.setChecked(true);
        s.backupBinding.textViewOne.performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(s).getNextStartedActivityForResult();
        assertEquals(1005, signIn.requestCode);
        // The sign-in activity is built from the started intent, and its result intent goes back
        // to settings with RESULT_OK so the upload can go ahead.
        GoogleSignIn.SignInHubActivity hub = Robolectric.buildActivity(GoogleSignIn.SignInHubActivity.class, signIn.intent).setup().get();
        shadowOf(s).receiveResult(signIn.intent, Activity.RESULT_OK, shadowOf(hub).getResultIntent());
        idle();
        // The Drive app-data folder is kept as drive/appDataFolder in the app's files directory,
        // so the upload shows up as one file there.
        File driveSpace = new File(app.getFilesDir(), "drive/appDataFolder");
        assertEquals(1, driveSpace.listFiles().length);

        change();
        RestoreDriveListActivity restore = restoreScreen(s, s.binding.driveRestore, RestoreDriveListActivity.class);
        RecyclerView list = restore.binding.recycler;
        // The Drive list shows the sort button and names the one uploaded file in row 0.
        assertEquals(View.VISIBLE, restore.binding.toolbarBinding.sortButton.getVisibility());
        assertEquals(driveSpace.listFiles()[0].getName(), text(row(list, 0), R.id.backupName));
        choose(list, 0, R.id.btnMerge);
        assertOldRowsBack();

        // Deleting the only backup empties the Drive folder and brings back the empty-state
        // container.
        choose(list, 0, R.id.btnDelete);
        assertEquals(0, driveSpace.listFiles().length);
        assertEquals(View.VISIBLE, restore.binding.leftContainer.getVisibility());
        restore.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(restore).getResultCode());
    }

    @Test
    public void aDriveListThatFailsSaysSo() throws Exception {
        // A plain file named drive sits where the Drive folder would go.
        File notAFolder = new File(app.getFilesDir(), "drive");
        notAFolder.createNewFile();
        // The Drive folder is a plain file here, so listing it fails as a lost connection would.
        SettingFragment s = settings();
        RestoreDriveListActivity restore = restoreScreen(s, s.binding.driveRestore, RestoreDriveListActivity.class);
        // The Drive restore screen starts its own sign-in; once that result comes back and idle()
        // runs, listing fails and a toast says so.
        ShadowActivity.IntentForResult signIn = shadowOf(restore).getNextStartedActivityForResult();
        GoogleSignIn.SignInHubActivity hub = Robolectric.buildActivity(GoogleSignIn.SignInHubActivity.class, signIn.intent).setup().get();
        shadowOf(restore).receiveResult(signIn.intent, Activity.RESULT_OK, shadowOf(hub).getResultIntent());
        idle();
        assertEquals(app.getString(R.string.failed_to_connect), ShadowToast.getTextOfLatestToast());
    }
}

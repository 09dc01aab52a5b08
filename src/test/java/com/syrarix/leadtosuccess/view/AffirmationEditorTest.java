/*
 * Each test opens the Calm folder's list, takes the intent the list starts, builds the editor from
 * that intent, drives the editor's dialogs and buttons, then hands the editor's result back to the
 * list. setUp clears the database singleton, makes async tasks run inline, and stores two folders,
 * Calm and Work. Results are checked in the database through the DAO, in the list's row count and
 * in the latest toast. The order openFolder, then editor, then finish matters, because each step
 * uses the activity the one before it created.
 */
package com.syrarix.leadtosuccess.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.model.MediaItem;
import app.model.StatusInfo;
import app.util.AppUtils;

import com.syrarix.leadtosuccess.R;
import com.syrarix.leadtosuccess.base.roomDb.AppDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * The affirmation editor as a folder's affirmation list opens it, for a new affirmation and for
 * one of the folder's.
 */
@RunWith(RobolectricTestRunner.class)
public class AffirmationEditorTest {

    private AppDatabase database;
    private StatusInfo calm, work;
    /**
     * Set by openFolder; editor() and finish() both read it, so openFolder has to run first.
     */
    private FolderAffirmationListActivity list;

    @Before
    public void setUp() {
        AppDatabase.instance = null;
        // AsyncTask work runs on the calling thread, so database reads and writes finish before
        // the next line.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        database = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        // Work's ordering value comes after Calm's, which puts it in row 1 of the editor's folder
        // picker; the first test relies on that.
        calm = new StatusInfo(AppUtils.generateId(), "Calm", "Love", "#ff81c784", 0, false);
        work = new StatusInfo(AppUtils.generateId(), "Work", "Career", "#ff7986cb", 1, false);
        database.folderDao().insert(calm);
        database.folderDao().insert(work);
    }

    private static void idle() {
        // Runs the tasks queued on the main thread, such as the list binding its rows after a
        // load.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The folder's list, opened as the folder list opens it. */
    private void openFolder() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FolderAffirmationListActivity.class)
                .putExtra("EXTRA_MODEL", calm).putExtra("EXTRA_POSITION", 0);
        list = Robolectric.buildActivity(FolderAffirmationListActivity.class, intent).setup().get();
        idle();
    }

    private AddEditAffirmationActivity editor() {
        // The editor is built from the very intent the list started, so it receives the same
        // extras and the same mode (new or edit).
        Intent intent = shadowOf(list).getNextStartedActivity();
        AddEditAffirmationActivity editor = Robolectric.buildActivity(AddEditAffirmationActivity.class, intent).setup().get();
        idle();
        return editor;
    }

    private void finish(Activity editor) {
        assertTrue(editor.isFinishing());
        // Delivers the editor's result code and data to the list as the platform would, so the
        // list can react to the result; the assertions after it check the reloaded rows.
        shadowOf(list).receiveResult(editor.getIntent(), shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        idle();
    }

    private MediaItem stored(String text) {
        // Stored in Calm, so it becomes row 0 of the folder list.
        MediaItem item = new MediaItem(AppUtils.generateId(), text, "", "", true, calm.id, 0, 0);
        database.affirmationDao().insertAffirmation(item);
        return item;
    }

    private static void clickRow(Dialog dialog, int row) {
        // Idles first so the dialog's RecyclerView has bound its rows before getChildAt is called.
        idle();
        ((RecyclerView) dialog.findViewById(R.id.recycler)).getChildAt(row).performClick();
    }

    @Test
    public void newAffirmationWithFolderAndAppImageIsSaved() {
        openFolder();
        list.binding.fabAdd.performClick();
        AddEditAffirmationActivity editor = editor();
        editor.binding.editText.setText("I work with joy");
        // Picks Work, row 1, in the folder dialog, then chooses source row 0 (the app's own
        // images) and image row 2, confirming each dialog.
        editor.binding.imgFolder.performClick();
        clickRow(editor.folderDialog, 1);
        editor.folderDialog.findViewById(R.id.btnOk).performClick();
        editor.binding.cardBackground.performClick();
        clickRow(editor.sourceDialog, 0);
        clickRow(editor.imageDialog, 2);
        editor.imageDialog.findViewById(R.id.btnOk).performClick();
        editor.binding.btnAddEdit.performClick();
        finish(editor);

        List<MediaItem> saved = database.affirmationDao().getAffirmationsByFolder(work.id);
        assertEquals(1, saved.size());
        assertEquals("I work with joy", saved.get(0).name);
        // The path stored is the name of the third app image, the row that was tapped.
        assertEquals(AppUtils.getAppImages().get(2).name, saved.get(0).path);
    }

    @Test
    public void aGalleryImageIsCopiedInWithNoErrorShown() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // Granting storage access up front lets the gallery pick go ahead without a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File picked = new File(app.getCacheDir(), "gallery.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(new byte[]{1, 2, 3});
        }
        openFolder();
        list.binding.fabAdd.performClick();
        AddEditAffirmationActivity editor = editor();
        editor.binding.cardBackground.performClick();
        // Source row 1 is the gallery, which starts an activity for result; the file Uri is then
        // sent back as its reply.
        clickRow(editor.sourceDialog, 1);
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        idle();
        // The stored path points to a copy that exists, and the absence of any toast shows that no
        // error was reported.
        assertTrue(new File(editor.affirmation.path).exists());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void editingChangesTheAffirmation() {
        MediaItem item = stored("I am calm");
        openFolder();
        list.binding.recycler.getChildAt(0).performClick();
        AddEditAffirmationActivity editor = editor();
        editor.binding.editText.setText("I am calm and kind");
        editor.binding.btnAddEdit.performClick();
        finish(editor);

        assertEquals("I am calm and kind", database.affirmationDao().getAffirmationById(item.mediaId).name);
        // Still one row, so the edit replaced the affirmation instead of adding a second one.
        assertEquals(1, list.binding.recycler.getChildCount());
    }

    @Test
    public void deletingRemovesTheAffirmation() {
        MediaItem item = stored("I am calm");
        openFolder();
        list.binding.recycler.getChildAt(0).performClick();
        AddEditAffirmationActivity editor = editor();
        // The toolbar's right button asks for confirmation, and the dialog's OK button carries out
        // the delete.
        editor.binding.toolbar.btnRight.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        finish(editor);

        assertNull(database.affirmationDao().getAffirmationById(item.mediaId));
        assertEquals(0, list.binding.recycler.getChildCount());
    }

    @Test
    public void blankTextIsRefused() {
        openFolder();
        list.binding.fabAdd.performClick();
        AddEditAffirmationActivity editor = editor();
        // Text made only of spaces counts as blank: a toast appears, the editor stays open, and
        // nothing is stored.
        editor.binding.editText.setText("  ");
        editor.binding.btnAddEdit.performClick();

        assertEquals(editor.getString(R.string.enter_affirmation), ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        assertEquals(0, database.affirmationDao().countAll());
    }

    @Test
    public void voiceNoteIsRecordedPausedResumedSavedAndDeleted() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        stored("I am calm");
        openFolder();
        list.binding.recycler.getChildAt(0).performClick();
        AddEditAffirmationActivity editor = editor();

        editor.binding.imgAddVoice.performClick();
        Dialog recorder = ShadowDialog.getLatestDialog();
        // The path the editor gave its recorder; writing bytes there leaves a real file that the
        // save and delete steps can check.
        String take = shadowOf(editor.mediaRecorder).getOutputPath();
        // The microphone's sound: the shadow recorder writes no file of its own.
        try (FileOutputStream out = new FileOutputStream(take)) {
            out.write(new byte[]{1, 2, 3});
        }
        // The same button pauses and then resumes, switching isRecordingPaused each time.
        recorder.findViewById(R.id.imgPlayPause).performClick();
        assertTrue(editor.isRecordingPaused);
        recorder.findViewById(R.id.imgPlayPause).performClick();
        assertFalse(editor.isRecordingPaused);
        // OK keeps the take as the affirmation's voicePath.
        recorder.findViewById(R.id.btnOk).performClick();
        assertEquals(take, editor.affirmation.voicePath);
        assertTrue(new File(editor.affirmation.voicePath).exists());

        // Recording again and cancelling leaves the saved note as it was.
        editor.binding.imgAddVoice.performClick();
        // Cancelling the second recording leaves the first take in place.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        assertTrue(new File(take).exists());

        // Deleting clears voicePath to "" and removes the file from disk.
        editor.binding.imgDeleteVoice.performClick();
        assertEquals("", editor.affirmation.voicePath);
        assertFalse(new File(take).exists());
    }
}

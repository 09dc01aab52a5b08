/*
 * Drives the affirmation screen through Robolectric against a real database. Helpers store folders
 * and affirmations through the DAOs, click through the screens, hand each started activity its
 * intent and pass results back. Every test starts on a fresh activity, with AsyncTask work run
 * inline and the main looper idled after each step, so writes and list refreshes have landed
 * before the asserts. Tests check both what the rows show and what the DAOs return, and row
 * bindings differ between the folder list and the managing view.
 */
package app.affirmation.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.RowAffirmationBindingImpl;
import app.databinding2.RowFolderBindingImpl;
import app.databinding2.RowFolderHeaderBindingImpl;
import app.model.MediaItem;
import app.model.StatusInfo;
import app.util.AppUtils;

import com.syrarix.leadtosuccess.R;
import com.syrarix.leadtosuccess.base.roomDb.AppDatabase;
import com.syrarix.leadtosuccess.view.AddEditFolderActivity;
import com.syrarix.leadtosuccess.view.AffirmationActivity;
import com.syrarix.leadtosuccess.view.FolderAffirmationListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The folder screens as the affirmation screen opens them: the folder list, managing folders, the
 * folder editor and a folder's affirmations.
 */
@RunWith(RobolectricTestRunner.class)
public class FoldersTest {

    private AffirmationActivity activity;

    @Before
    public void setUp() {
        // Clears the static database instance so nothing from an earlier test carries into this
        // one.
        AppDatabase.instance = null;
        // AsyncTask bodies now run inline on the calling thread, so database work has finished by
        // the time the next line runs.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // setup() takes the activity through create, start, resume and visible.
        activity = Robolectric.buildActivity(AffirmationActivity.class).setup().get();
        idle();
    }

    /**
     * Runs every task posted to the paused main looper, such as list updates and dialog work.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.recycler);
    }

    /** Builds the activity the screen started, with the intent it was started with. */
    private Activity answer(Class<? extends Activity> type) {
        // Each call takes the oldest started intent off the queue, so repeated calls see
        // successive starts.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The intent is passed on so the started screen gets the same extras.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Hands the finished screen's result back, as the system does. */
    private void returnResult(Activity screen) {
        // The request code is matched through the screen's own intent, so the result reaches the
        // caller's onActivityResult; idling then lets the list reload.
        shadowOf(activity).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    private StatusInfo folder(String name) {
        // Stores the folder directly, without the screens, under a fresh generated id.
        StatusInfo folder = new StatusInfo(AppUtils.generateId(), name, "Love", "#ff81c784", 0, false);
        AppDatabase.getInstance(activity).folderDao().insert(folder);
        return folder;
    }

    private MediaItem affirmation(StatusInfo folder, String text, int index) {
        // The index is given twice; the folder test below relies on it to order the affirmations
        // shown.
        MediaItem item = new MediaItem(AppUtils.generateId(), text, "", "", true, folder.id, index, index);
        AppDatabase.getInstance(activity).affirmationDao().insertAffirmation(item);
        return item;
    }

    /** Reopens the affirmation screen on its folder list (as from home), then on managing them. */
    private void reopen(boolean manage) {
        // Replaces the field, so list() and later clicks act on the new screen.
        activity = Robolectric.buildActivity(AffirmationActivity.class).setup().get();
        idle();
        if (manage) {
            activity.imgOther.performClick();
            idle();
        }
    }

    /**
     * Reads only the rows the RecyclerView has laid out, not every stored folder.
     */
    private String[] names(boolean manage) {
        String[] names = new String[list().getChildCount()];
        for (int k = 0; k < names.length; k++) {
            View row = list().getChildAt(k);
            // Managing rows and list rows use different binding classes, so calling with the wrong
            // mode throws ClassCastException; bind on an already bound row returns its binding.
            names[k] = (manage ? ((RowFolderBindingImpl) DataBindingUtil.bind(row)).mboundView2 : ((RowFolderHeaderBindingImpl) DataBindingUtil.bind(row)).nameText).getText().toString();
        }
        return names;
    }

    @Test
    public void addedFolderShowsInBothListsWithNameColourAndIcon() {
        activity.findViewById(R.id.fabAdd).performClick();
        AddEditFolderActivity editor = (AddEditFolderActivity) answer(AddEditFolderActivity.class);
        editor.binding.edtTitle.setText("Health goals");
        editor.binding.cardColor.performClick();
        AlertDialog colours = ShadowAlertDialog.getLatestAlertDialog();
        ((ViewGroup) ((ViewGroup) shadowOf(colours).getView()).getChildAt(0)).getChildAt(1).performClick();
        colours.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        editor.binding.cardIcon.performClick();
        // The icon dialog's list has no laid-out children until the looper runs.
        idle();
        RecyclerView icons = editor.dialog.findViewById(R.id.recycler);
        icons.getChildAt(1).performClick();
        editor.dialog.findViewById(R.id.btnOk).performClick();
        editor.binding.btnAddEdit.performClick();
        // Without passing the result back, the list would not show the new folder.
        returnResult(editor);

        // The only folder, so it is the first row.
        RowFolderHeaderBindingImpl row = (RowFolderHeaderBindingImpl) DataBindingUtil.bind(list().getChildAt(0));
        assertEquals("Health goals", row.nameText.getText().toString());
        assertEquals(0xFFE57373, ((ColorDrawable) row.mboundView1.getBackground()).getColor());
        assertNotNull(row.iconView.getDrawable());

        activity.imgOther.performClick();
        idle();
        RowFolderBindingImpl manageRow = (RowFolderBindingImpl) DataBindingUtil.bind(list().getChildAt(0));
        assertEquals("Health goals", manageRow.mboundView2.getText().toString());
        StatusInfo stored = AppDatabase.getInstance(activity).folderDao().getAll().get(0);
        assertEquals("Health", stored.type);
        assertEquals("#ffe57373", stored.color);
    }

    @Test
    public void editingRenamesTheFolder() {
        folder("Money");
        // Editing starts from a row of the managing view, so the screen is reopened in that mode.
        reopen(true);
        list().getChildAt(0).performClick();
        AddEditFolderActivity editor = (AddEditFolderActivity) answer(AddEditFolderActivity.class);
        editor.binding.edtTitle.setText("Wealth");
        editor.binding.btnAddEdit.performClick();
        returnResult(editor);

        assertArrayEquals(new String[]{"Wealth"}, names(true));
        assertEquals("Wealth", AppDatabase.getInstance(activity).folderDao().getAll().get(0).name);
    }

    @Test
    public void deletingRemovesTheFolderAndItsAffirmations() {
        StatusInfo folder = folder("Old");
        affirmation(folder, "I let go", 0);
        reopen(false);
        // A long press on a list row asks for confirmation; its OK button deletes the folder.
        list().getChildAt(0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        idle();

        AppDatabase database = AppDatabase.getInstance(activity);
        assertTrue(database.folderDao().getAll().isEmpty());
        // The folder's affirmations must go with it, not just the folder row.
        assertEquals(0, database.affirmationDao().countByFolderId(folder.id));
        // With no folders left, the list's parent is hidden.
        assertEquals(View.GONE, ((View) list().getParent()).getVisibility());
    }

    @Test
    public void draggedFoldersKeepTheirNewOrder() {
        folder("One");
        folder("Two");
        folder("Three");
        reopen(true);
        View first = list().getChildAt(0);
        // The long press starts the drag, and the touch events below move the row.
        first.performLongClick();
        float x = first.getWidth() / 2f, y = first.getHeight() / 2f;
        list().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // A move of 1.2 row heights takes the first row past the second but not the third, giving
        // Two, One, Three.
        list().dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, y + first.getHeight() * 1.2f, 0));
        list().dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x, y + first.getHeight() * 1.2f, 0));

        // Reopening on the plain list shows that the new order was stored, not only drawn.
        reopen(false);
        assertArrayEquals(new String[]{"Two", "One", "Three"}, names(false));
    }

    @Test
    public void openedFolderListsItsAffirmationsInTheirOrder() {
        StatusInfo folder = folder("Calm");
        // Inserted out of order, and with a second folder holding its own row, so the check covers
        // both the ordering and the filtering by folder.
        affirmation(folder, "I breathe", 1);
        affirmation(folder, "I am calm", 0);
        affirmation(folder("Other"), "Not here", 0);
        reopen(false);
        list().getChildAt(0).performClick();
        FolderAffirmationListActivity screen = (FolderAffirmationListActivity) answer(FolderAffirmationListActivity.class);
        // The opened screen loads its rows after starting, so idle before counting them.
        idle();

        RecyclerView rows = screen.binding.recycler;
        assertEquals(2, rows.getChildCount());
        assertEquals("I am calm", ((RowAffirmationBindingImpl) DataBindingUtil.bind(rows.getChildAt(0))).nameText.getText().toString());
        assertEquals("I breathe", ((RowAffirmationBindingImpl) DataBindingUtil.bind(rows.getChildAt(1))).nameText.getText().toString());
    }
}

/*
 * Checks the life-purpose list and its editor: rows seeded through the DAO appear, editing one
 * updates both the held list and its row view, a new entry gets stored, and an empty table shows
 * the empty message. The editor's result is passed back to the list by hand, either by
 * receiveResult or by calling onActivityResult directly.
 */
package com.syrarix.leadtosuccess.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.data.LifePurposeDaoImpl;
import app.databinding2.LifePurposeHolderBindingImpl;
import app.model.Tab;

import com.syrarix.leadtosuccess.R;
import com.syrarix.leadtosuccess.base.roomDb.AppDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class LifePurposeTest {

    LifePurposeDaoImpl dao;

    @Before
    public void setUp() {
        // Starts each test from a cleared database instance and takes the DAO from whatever
        // getInstance returns next.
        AppDatabase.instance = null;
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        dao = (LifePurposeDaoImpl) AppDatabase.getInstance(RuntimeEnvironment.getApplication()).lifePurposeDao();
    }

    /**
     * Builds a Tab with the given key, title and value for seeding.
     */
    Tab row(String id, String title, String text) {
        Tab tab = new Tab();
        tab.key = id;
        tab.title = title;
        tab.value = text;
        return tab;
    }

    static LifePurposeHolderBindingImpl row(LifePurposeActivity activity, int position) {
        // Binds the row's data-binding class to a laid-out child of the list, giving typed access
        // to that row's views; position counts children as laid out.
        return DataBindingUtil.bind(activity.binding.visionList.getChildAt(position));
    }

    @Test
    public void listsEntriesAndEditShowsTheNewText() {
        dao.insert(row("m", "Mission", "Live happily"));
        dao.insert(row("v", "Values", "Honesty"));
        LifePurposeActivity list = Robolectric.buildActivity(LifePurposeActivity.class).setup().get();
        // Two seeded rows fill the adapter, and the empty message is hidden.
        assertEquals(2, list.binding.visionList.getAdapter().getItemCount());
        assertEquals(View.GONE, list.binding.defaultMsgLayout.getVisibility());

        // Row 1 is Values, the second inserted, and its edit icon starts the editor for a result.
        row(list, 1).imgEdit.performClick();
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        AddLifePurposeActivity editor = Robolectric.buildActivity(AddLifePurposeActivity.class, started.intent).setup().get();
        assertEquals("Honesty", editor.binding.bodyEdit.getText().toString());
        editor.binding.bodyEdit.setText("Honesty and courage");
        shadowOf(editor).clickMenuItem(R.id.saveAction);

        shadowOf(list).receiveResult(started.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        // idle() lets the list refresh before both the held list and the row view are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Honesty and courage", list.lifePurposes.get(1).value);
        assertEquals("Honesty and courage", row(list, 1).valueEdit.getText().toString());
    }

    @Test
    public void newEntryIsInsertedAndTheEmptyListShowsIt() {
        LifePurposeActivity empty = Robolectric.buildActivity(LifePurposeActivity.class).setup().get();
        // The editor is built with no intent, and the saved entry must turn up as a new row.
        AddLifePurposeActivity editor = Robolectric.buildActivity(AddLifePurposeActivity.class).setup().get();
        editor.binding.titleEdit.setText("Mission");
        editor.binding.bodyEdit.setText("Grow");
        editor.binding.saveButton.performClick();
        // The result goes straight to the first, empty list, which must leave its empty state.
        empty.onActivityResult(100, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        assertEquals(View.GONE, empty.binding.defaultMsgLayout.getVisibility());

        // A second list reads the table, so one stored row with value Grow shows the insert
        // happened.
        LifePurposeActivity list = Robolectric.buildActivity(LifePurposeActivity.class).setup().get();
        assertEquals(1, list.lifePurposes.size());
        assertEquals("Grow", list.lifePurposes.get(0).value);
    }

    @Test
    public void emptyTableShowsEmptyState() {
        LifePurposeActivity list = Robolectric.buildActivity(LifePurposeActivity.class).setup().get();
        assertEquals(View.VISIBLE, list.binding.defaultMsgLayout.getVisibility());
    }
}

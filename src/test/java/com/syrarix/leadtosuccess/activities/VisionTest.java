/*
 * Checks goals end to end: the add-goal form saves a goal with a new category and end date, the
 * vision board and the dashboard read it back, editing through the details screen can mark it
 * completed, and a drag on the board reorders goals for good. saveGoal and dashboard are the
 * shared steps, and each screen opened after a save is built fresh so it reads the database.
 * Results travel from each screen to the one that started it by receiveResult, in the order the
 * framework would deliver them.
 */
package com.syrarix.leadtosuccess.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.data.VisionDaoImpl;
import app.databinding2.DashboardMainHolderBinding;
import app.model.Task;

import com.syrarix.leadtosuccess.R;
import com.syrarix.leadtosuccess.base.roomDb.AppDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class VisionTest {

    VisionDaoImpl dao;

    @Before
    public void setUp() {
        // Starts from a cleared database and keeps its vision DAO for seeding goals directly.
        AppDatabase.instance = null;
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        dao = (VisionDaoImpl) AppDatabase.getInstance(RuntimeEnvironment.getApplication()).visionDao();
    }

    /** Fills the goal form as a user does: title, a new category through its dialog, an end date. */
    AddGoalActivity saveGoal(String title, String category) {
        AddGoalActivity form = Robolectric.buildActivity(AddGoalActivity.class).setup().get();
        form.binding.goalText.setText(title);
        // The spinner's selected row carries the add icon that opens the new-category dialog, and
        // the dialog's message field takes the name.
        form.binding.categorySpinner.getSelectedView().findViewById(R.id.addIcon).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.message)).setText(category);
        ShadowDialog.getLatestDialog().findViewById(R.id.okAction).performClick();
        // The date icon opens a DatePickerDialog; 1 March 2030 is set and confirmed, and idle()
        // runs what the confirm posted before the save.
        form.binding.datePickerIcon.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2030, Calendar.MARCH, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Saving through the menu must store the goal and finish the form.
        shadowOf(form).clickMenuItem(R.id.saveAction);
        return form;
    }

    DashBoardActivity dashboard() {
        DashBoardActivity activity = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        // idle() lets the dashboard's posted loading finish, so pendingGoals and the button labels
        // are filled.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void savedGoalShowsOnBoardAndDashboard() {
        AddGoalActivity form = saveGoal("Run a marathon", "Health");
        assertTrue(form.isFinishing());

        VisionActivity board = Robolectric.buildActivity(VisionActivity.class).setup().get();
        assertEquals(1, board.visions.size());
        assertEquals("Run a marathon", board.visions.get(0).title);
        // Any positive due date shows the picked date was kept.
        assertTrue(board.visions.get(0).dueDate > 0);

        DashBoardActivity activity = dashboard();
        assertEquals(1, activity.pendingGoals.size());
        assertEquals("Run a marathon", activity.pendingGoals.get(0).title);
        assertEquals("Health", activity.pendingGoals.get(0).categoryTitle);
        // The button labels are format strings filled with the counts: one pending, none
        // completed.
        assertEquals(activity.getString(R.string.pending, 1), activity.binding.btnPending.getText().toString());
        assertEquals(activity.getString(R.string.completed, 0), activity.binding.btnCompleted.getText().toString());
    }

    @Test
    public void markingCompletedMovesTheGoal() {
        saveGoal("Learn piano", "Music");
        DashBoardActivity activity = dashboard();
        Task goal = activity.pendingGoals.get(0);

        // The goal's card opens its details; their Edit action opens the form with the goal.
        DashboardMainHolderBinding pendingSection = DataBindingUtil.bind(activity.binding.recyclerView.getChildAt(0));
        // Child 0 of the dashboard list is the pending section, whose own list holds a card for
        // each pending goal.
        pendingSection.recyclerView.getChildAt(0).performClick();
        ShadowActivity.IntentForResult details = shadowOf(activity).getNextStartedActivityForResult();
        // The details intent carries the goal as a parcelable under VISION_DATA_TAG, with the same
        // id.
        assertEquals(goal.id, ((Task) details.intent.getParcelableExtra("VISION_DATA_TAG")).id);
        VisionEditActivity detailsActivity = Robolectric.buildActivity(VisionEditActivity.class, details.intent).setup().get();
        shadowOf(detailsActivity).clickMenuItem(R.id.editAction);
        ShadowActivity.IntentForResult edit = shadowOf(detailsActivity).getNextStartedActivityForResult();
        AddGoalActivity form = Robolectric.buildActivity(AddGoalActivity.class, edit.intent).setup().get();
        assertEquals("Learn piano", form.binding.goalText.getText().toString());
        // The completed button flags the goal before the save.
        form.binding.completedButton.performClick();
        shadowOf(form).clickMenuItem(R.id.saveAction);

        // Results go back up in order: form to details, then the details' back press to the
        // dashboard, which refreshes on idle().
        shadowOf(detailsActivity).receiveResult(edit.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        detailsActivity.onBackPressed();
        shadowOf(activity).receiveResult(details.intent, shadowOf(detailsActivity).getResultCode(), shadowOf(detailsActivity).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.pendingGoals.size());
        assertEquals(1, activity.completedGoals.size());
        // The all-goals label still counts the one goal.
        assertEquals(activity.getString(R.string.all_goals, 1), activity.binding.btnAllTasks.getText().toString());
    }

    @Test
    public void draggingKeepsTheNewOrder() {
        for (String title : new String[]{"A", "B", "C"}) {
            Task goal = new Task();
            goal.id = title;
            goal.title = title;
            // sortOrder takes the row count before each insert, so A, B and C get 0, 1 and 2.
            goal.sortOrder = dao.countVisions();
            dao.insertVision(goal);
        }
        VisionActivity board = Robolectric.buildActivity(VisionActivity.class).setup().get();
        // A long press picks up the first goal; the finger drags it below the other two.
        RecyclerView list = board.binding.visionList;
        // Measuring and laying out at 480 by 800 gives the rows real positions; height, the top of
        // row 1, is then one row's pitch because row 0 starts at the top.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        int height = list.getChildAt(1).getTop();
        // The down event at (10, 10) lands in row 0 before the long press picks it up; two moves
        // of one row each then carry it past B and C.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        list.getChildAt(0).performLongClick();
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 10 + height, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 10 + 2 * height, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10 + 2 * height, 0));

        // A fresh board reads the stored order, so B, C, A shows the drag was saved and not just
        // shown.
        board = Robolectric.buildActivity(VisionActivity.class).setup().get();
        ArrayList<String> order = new ArrayList<>();
        for (Task goal : board.visions) {
            order.add(goal.title);
        }
        assertEquals("[B, C, A]", order.toString());
    }
}

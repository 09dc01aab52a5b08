/*
 * Drives the journal list and its entry editor through Robolectric as a user would, then checks
 * the adapter and editor state and what a freshly opened list reads back from the database. Rows
 * are seeded straight through the diary DAO's insertion adapter. The list is opened with openList,
 * and an entry with openEntry, which replays the intent the list starts. Background tasks run
 * inline, but queued main-looper work runs only when idle() is called, so tests call it before
 * they read views or lists. The seeded checklist bodies are read as unchecked items joined by
 * |uncheck|, then $separate$, then checked items joined by |check|.
 */
package com.syrarix.leadtosuccess.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import app.data.DiaryDaoImpl;
import app.model.CheckListModel;

import com.syrarix.leadtosuccess.R;
import com.syrarix.leadtosuccess.base.roomDb.AppDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;

/** The journal list (ToDolistActivity) and its entry editor (AddToDoTaskActivity). */
@RunWith(RobolectricTestRunner.class)
public class JournalTest {

    @Before
    public void setUp() {
        // Each test expects to see only the rows it inserts, so the static database instance is
        // cleared before anything asks for it; insert() and every activity then share whatever the
        // next getInstance call returns.
        AppDatabase.instance = null;
        // Makes AsyncTask work run on the calling thread at once, so database reads and writes
        // have finished when the call that starts them returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void newNoteSavedFromTheEditorAppearsInTheList() {
        ToDolistActivity list = openList();
        shadowOf(list).clickMenuItem(R.id.journalNewNote);
        // The new-note menu item starts the editor for a result, and the editor is built from that
        // very intent so it opens in the mode the list asked for.
        Intent request = shadowOf(list).getNextStartedActivityForResult().intent;
        AddToDoTaskActivity editor = Robolectric.buildActivity(AddToDoTaskActivity.class, request).setup().get();
        type(editor.binding.titleEdit, "Groceries");
        type(editor.binding.messageEdit, "Buy milk");
        // Back press must finish the editor; its result code and intent are then handed to the
        // list by receiveResult, as the framework would do on return.
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
        shadowOf(list).receiveResult(request, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        assertTrue(shown(list.binding.recyclerView).containsAll(Arrays.asList("Groceries", "Buy milk")));
        // A second, fresh list reads only the database, so this shows the note was stored and not
        // just added to the first list's adapter.
        assertTrue(shown(openList().binding.recyclerView).containsAll(Arrays.asList("Groceries", "Buy milk")));
    }

    @Test
    public void upArrowSavesANewNoteOnce() {
        ToDolistActivity list = openList();
        shadowOf(list).clickMenuItem(R.id.journalNewNote);
        AddToDoTaskActivity editor = Robolectric.buildActivity(AddToDoTaskActivity.class, shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        type(editor.binding.titleEdit, "Groceries");
        // android.R.id.home is the toolbar's up arrow.
        shadowOf(editor).clickMenuItem(android.R.id.home);
        assertTrue(editor.isFinishing());
        // Comparing against a whole one-element list catches a second stored copy of the note; no
        // result is passed back here, so only the database is checked.
        assertEquals(Arrays.asList("Groceries"), titles(openList()));
    }

    @Test
    public void checklistKeepsOrderCheckedStateAndTextThroughSaveAndReload() {
        ToDolistActivity list = openList();
        shadowOf(list).clickMenuItem(R.id.journalNewChecklist);
        AddToDoTaskActivity editor = Robolectric.buildActivity(AddToDoTaskActivity.class, shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        // Row 0 of uncheckedList holds the title field, so the first EditText is the checklist's
        // title.
        type(editTexts(editor.binding.uncheckedList).get(0), "Shopping");
        for (String item : new String[]{"milk", "eggs", "bread"}) {
            // Each Add click inserts a row, and after idle() focus sits in it, so findFocus gives
            // the new field to type into.
            editor.binding.addNewText.performClick();
            idle();
            type((EditText) editor.binding.uncheckedList.findFocus(), item);
        }
        // Row 2 is "eggs" (row 0 is the title): checking it moves it below the unchecked items.
        editor.binding.uncheckedList.getChildAt(2).findViewById(R.id.checkboxButton).performClick();
        idle();
        editor.onBackPressed();

        // The reopened editor comes from a fresh list whose only row 0 is this entry, so order,
        // checked state and text must all survive storage.
        AddToDoTaskActivity reopened = openEntry(openList(), 0);
        assertEquals(Arrays.asList("milk", "bread"), reopened.uncheckedItems);
        assertEquals(Arrays.asList("eggs"), reopened.checkedItems);
        // Checked rows live in the same RecyclerView after the unchecked ones, so the field order
        // is title, milk, bread, then eggs.
        assertEquals(Arrays.asList("Shopping", "milk", "bread", "eggs"), texts(editTexts(reopened.binding.uncheckedList)));
    }

    @Test
    public void searchNarrowsTheListAndClosingItRestoresIt() {
        // Timestamps 1000, 2000 and 3000 put the newest first in the list: Rome hotels, Work plan,
        // Trip to Rome.
        insert("1", "Trip to Rome", 0, 1000L);
        insert("2", "Work plan", 0, 2000L);
        insert("3", "Rome hotels", 0, 3000L);
        ToDolistActivity list = openList();
        // The SearchView lives in the options menu, so a RoboMenu is filled by hand to reach its
        // action view.
        RoboMenu menu = new RoboMenu(list);
        list.onCreateOptionsMenu(menu);
        SearchView search = (SearchView) menu.findItem(R.id.journalSearch).getActionView();
        // Lowercase rome matches both titles holding Rome, so the filter ignores case and keeps
        // the newest-first order.
        search.setQuery("rome", true);
        assertEquals(Arrays.asList("Rome hotels", "Trip to Rome"), titles(list));
        // The close button first clears the text, then closes the search.
        search.getChildAt(1).performClick();
        search.getChildAt(1).performClick();
        // After the close, all three entries are back in their original order.
        assertEquals(Arrays.asList("Rome hotels", "Work plan", "Trip to Rome"), titles(list));
    }

    @Test
    public void selectingTwoEntriesAndDeletingRemovesThemFromTheTable() {
        insert("1", "First", 0, 1000L);
        insert("2", "Second", 0, 2000L);
        insert("3", "Third", 0, 3000L);
        ToDolistActivity list = openList();
        // Rows run newest first, so row 0 is Third and row 2 is First; the long press starts
        // selection with Third and the plain click adds First.
        list.binding.recyclerView.getChildAt(0).findViewById(R.id.itemClickLayout).performLongClick();
        list.binding.recyclerView.getChildAt(2).findViewById(R.id.itemClickLayout).performClick();
        // The delete action is fed straight to the adapter's action-mode callback with a null
        // mode.
        list.adapter.actionCallback.onActionItemClicked(null, new RoboMenuItem(R.id.delete));
        // Deleting asks first, and the dialog's message view must show the confirm label.
        assertEquals(list.getString(R.string.label_delete_confirm), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.okAction).performClick();
        // idle() lets the delete finish and the list refresh before its titles are read; the fresh
        // list then confirms both rows left the table.
        idle();
        assertEquals(Arrays.asList("Second"), titles(list));
        assertEquals(Arrays.asList("Second"), titles(openList()));
    }

    @Test
    public void nextSplitsAnItemAtTheCursorAndBackspaceAtItsStartMergesIt() {
        // Type 1 marks a checklist here, and this body holds one unchecked item, buyeggs, and no
        // checked ones.
        insert("1", "Plan", 1, 1000L, "buyeggs$separate$");
        AddToDoTaskActivity editor = openEntry(openList(), 0);
        EditText item = editTexts(editor.binding.uncheckedList).get(1);
        // Cursor at 3 in buyeggs: IME next splits it into buy and eggs, with the tail going to a
        // new row right after.
        item.setSelection(3);
        item.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        idle();
        assertEquals(Arrays.asList("buy", "eggs"), editor.uncheckedItems);
        assertEquals(Arrays.asList("Plan", "buy", "eggs"), texts(editTexts(editor.binding.uncheckedList)));

        EditText second = editTexts(editor.binding.uncheckedList).get(2);
        second.setSelection(2);
        // Cursor at 2 in eggs: backspace deletes only the g before it, giving egs, with no row
        // change and no idle() needed before the check.
        second.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals(Arrays.asList("buy", "egs"), editor.uncheckedItems);
        second.setSelection(0);
        // Cursor at 0: backspace joins egs onto the row above, buy plus egs giving buyegs, and the
        // second row goes away.
        second.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        idle();
        assertEquals(Arrays.asList("buyegs"), editor.uncheckedItems);
        assertEquals(Arrays.asList("Plan", "buyegs"), texts(editTexts(editor.binding.uncheckedList)));

        // With the row's text selected from its start, backspace deletes the text and merges nothing.
        EditText first = editTexts(editor.binding.uncheckedList).get(1);
        // Next at the end of buyegs leaves it whole and adds an empty row below it.
        first.setSelection(first.length());
        first.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        idle();
        EditText third = editTexts(editor.binding.uncheckedList).get(2);
        third.setText("milk");
        // The selection 0 to 4 spans all of milk, so it starts at 0, yet the row stays as the
        // second item, just emptied.
        third.setSelection(0, 4);
        third.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        idle();
        assertEquals(Arrays.asList("buyegs", ""), editor.uncheckedItems);
        // These edits leave the entry marked as modified and not empty, even though its last item
        // is blank.
        assertTrue(editor.modified);
        assertFalse(editor.isEmptyTask);
    }

    @Test
    public void aFastDragOverTwoRowsMovesTheItemThere() {
        // Three unchecked items lay out as rows 1 to 3, below title row 0.
        insert("1", "Plan", 1, 1000L, "milk|uncheck|eggs|uncheck|bread$separate$");
        AddToDoTaskActivity editor = openEntry(openList(), 0);
        RecyclerView rows = editor.binding.uncheckedList;
        View milk = rows.getChildAt(1);
        // height is the distance between the tops of two rows, so y + 2 * height is the middle of
        // the bread row, two rows below the middle of milk.
        float x = milk.getWidth() / 2f, y = milk.getTop() + milk.getHeight() / 2f, height = rows.getChildAt(2).getTop() - milk.getTop();
        // The handle picks "milk" up; one move carries it over "eggs" onto "bread".
        milk.findViewById(R.id.handle).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // A single move event spans both rows with nothing in between, yet milk must still end up
        // after bread.
        rows.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, y + 2 * height, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x, y + 2 * height, 0));
        assertEquals(Arrays.asList("eggs", "bread", "milk"), editor.uncheckedItems);
    }

    @Test
    public void uncheckingAnItemOfAnAllCheckedListKeepsIt() {
        // Nothing comes before $separate$, so there are no unchecked items, and milk and eggs are
        // both checked.
        insert("1", "Plan", 1, 1000L, "$separate$milk|check|eggs");
        AddToDoTaskActivity editor = openEntry(openList(), 0);
        // Row 1 is "milk", the first checked item (row 0 is the title).
        editor.binding.uncheckedList.getChildAt(1).findViewById(R.id.checkboxButton).performClick();
        idle();
        // milk becomes the only unchecked item and eggs stays checked, so an empty unchecked
        // section takes its first item.
        assertEquals(Arrays.asList("milk"), editor.uncheckedItems);
        assertEquals(Arrays.asList("eggs"), editor.checkedItems);
    }

    @Test
    public void itemsHoldingTheMarkerWordsKeepTheirText() {
        // The texts hold the words uncheck and check and a $ sign, but only the exact |uncheck|,
        // $separate$ and |check| sequences split the body.
        insert("1", "Plan", 1, 1000L, "uncheck the box|uncheck|pay $5$separate$check mail");
        AddToDoTaskActivity editor = openEntry(openList(), 0);
        assertEquals(Arrays.asList("uncheck the box", "pay $5"), editor.uncheckedItems);
        assertEquals(Arrays.asList("check mail"), editor.checkedItems);
    }

    @Test
    public void aMonthHeaderStandsAboveTheFirstEntryOfEachMonth() {
        // One day in milliseconds: 14, 15 and 45 days after the epoch fall mid January and mid
        // February 1970, far enough from month ends that a time-zone shift cannot move them.
        long day = 24L * 3600 * 1000;
        insert("1", "January", 0, 14 * day);
        insert("2", "January too", 0, 15 * day);
        insert("3", "February", 0, 45 * day);
        ToDolistActivity list = openList();
        ArrayList<String> headers = new ArrayList<>();
        // Newest first, the rows are February, January too, January; a hidden header counts as an
        // empty string.
        for (int row = 0; row < 3; row++) {
            TextView header = list.binding.recyclerView.getChildAt(row).findViewById(R.id.monthHeader);
            headers.add(header.getVisibility() == View.VISIBLE ? header.getText().toString() : "");
        }
        // The January header sits on January too, the first January row in list order, not on the
        // older January row.
        assertEquals(Arrays.asList("February 1970", "January 1970", ""), headers);
    }

    // ---- helpers

    private static void idle() {
        // Runs every task queued on the paused main looper, so posted work is done before the test
        // reads views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ToDolistActivity openList() {
        // setup() takes the activity through create, start, resume and being made visible; idle()
        // then runs the work it posted, so the rows are in place.
        ToDolistActivity list = Robolectric.buildActivity(ToDolistActivity.class).setup().get();
        idle();
        return list;
    }

    /** Taps a row of the list and opens the editor with the intent it starts. */
    private static AddToDoTaskActivity openEntry(ToDolistActivity list, int row) {
        // The row click starts the editor for a result, and building the editor from that intent
        // makes it open the entry the row holds.
        list.binding.recyclerView.getChildAt(row).findViewById(R.id.itemClickLayout).performClick();
        Intent request = shadowOf(list).getNextStartedActivityForResult().intent;
        AddToDoTaskActivity editor = Robolectric.buildActivity(AddToDoTaskActivity.class, request).setup().get();
        idle();
        return editor;
    }

    private static void insert(String id, String title, int type, long time) {
        // An empty body suits the plain entries the tests seed.
        insert(id, title, type, time, "");
    }

    private static void insert(String id, String title, int type, long time, String body) {
        CheckListModel diary = new CheckListModel();
        diary.id = id;
        diary.title = title;
        diary.type = type;
        diary.description = body;
        // Both timestamps get the same time, and the row is written through the DAO's insertion
        // adapter directly, with no activity involved.
        diary.timestamp = diary.createdTimestamp = time;
        ((DiaryDaoImpl) AppDatabase.getInstance(RuntimeEnvironment.getApplication()).diaryDao()).insertionAdapter.insertAndReturnId(diary);
    }

    private static void type(EditText edit, String text) {
        // Focus comes first, then text, in the order of a user tapping a field and typing.
        edit.requestFocus();
        edit.setText(text);
    }

    private static ArrayList<String> titles(ToDolistActivity list) {
        ArrayList<String> titles = new ArrayList<>();
        // Reads the adapter's data rather than views, so it reflects the current filter and
        // deletes even for rows not laid out.
        for (CheckListModel diary : list.adapter.entries) {
            titles.add(diary.title);
        }
        return titles;
    }

    private static ArrayList<EditText> editTexts(RecyclerView view) {
        ArrayList<EditText> edits = new ArrayList<>();
        // Walks the laid-out rows in order, so index 0 is the title field and the items follow in
        // display order.
        for (int i = 0; i < view.getChildCount(); i++) {
            collect(view.getChildAt(i), EditText.class, edits);
        }
        return edits;
    }

    private static ArrayList<String> texts(ArrayList<? extends TextView> views) {
        ArrayList<String> texts = new ArrayList<>();
        for (TextView view : views) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    /** The texts that the visible rows show. */
    private static ArrayList<String> shown(View root) {
        ArrayList<TextView> views = new ArrayList<>();
        // EditText extends TextView, so field contents are collected along with labels.
        collect(root, TextView.class, views);
        return texts(views);
    }

    private static <T extends View> void collect(View view, Class<T> type, ArrayList<? super T> out) {
        // A view that is not VISIBLE is skipped with its whole subtree, so hidden headers and gone
        // rows give no text.
        if (view.getVisibility() != View.VISIBLE) return;
        // Each parent is added before its children, in child order, which keeps the results in
        // layout order.
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }
}

/*
 * Edits one journal entry passed in the intent, either as a plain title and text or, for type 1,
 * as a checklist. A checklist keeps its title row, unchecked items and checked items in three
 * lists, which refreshItems merges into one adapter list. The base class calls initViews, then
 * setupListeners, then loadData; setupListeners needs the binding from initViews and fills the
 * lists the adapter reads. Edits only set modified, and nothing is written until leaving. Then
 * saveTask encodes the lists back into description and inserts or updates the row in one database
 * transaction before TaskResultCallback receives the entry.
 */
package com.syrarix.leadtosuccess.activities;

import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ItemAdapter;
import app.base.BaseActivity;
import app.data.DiaryDaoImpl;
import app.databinding2.ActivityAddToDoTaskBinding;
import app.listeners.KeyboardHideOnTouchListener;
import app.listeners.TaskTouchHelperHolder;
import app.listeners.TaskDescriptionWatcher;
import app.listeners.TaskExitCallback;
import app.listeners.TaskReorderListener;
import app.listeners.TaskResultCallback;
import app.listeners.TaskTitleWatcher;
import app.model.CheckListModel;
import app.touch.ItemTouchHelperCallback;
import app.util.BindingAdapters;
import app.util.ConfirmDialog;
import app.util.NativeAdHelper;

import com.syrarix.leadtosuccess.R;
import com.syrarix.leadtosuccess.base.roomDb.AppDatabase;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Edits a journal entry (extra "DataObject"; "Status" 101 new, 102 existing): a note's title and
 * text, or a checklist's title and items. Leaving saves a changed entry to diaryData and returns
 * it (TaskResultCallback); the delete menu asks first (TaskExitCallback).
 */
public class AddToDoTaskActivity extends BaseActivity {

    public ActivityAddToDoTaskBinding binding;
    public AppDatabase database;
    public CheckListModel task;
    /**
     * 101 when the intent carries no "Status", which makes saveTask insert; any other value makes
     * it update.
     */
    public int status;
    /**
     * modified is set only through onTaskChanged and gates saveTask; dataChanged turns true only
     * after a committed write.
     */
    public boolean isEmptyTask, modified, dataChanged;
    /**
     * Holds at most the one title row, so the unchecked items start at adapter row headers.size().
     */
    public ArrayList<String> headers = new ArrayList<>();
    public ArrayList<String> uncheckedItems = new ArrayList<>();
    public ArrayList<String> checkedItems = new ArrayList<>();
    public ItemAdapter itemsAdapter;

    @Override
    public void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_to_do_task);
    }

    @Override
    public void setupListeners() {
        database = AppDatabase.getInstance(this);
        status = getIntent().getIntExtra("Status", 101);
        task = getIntent().getParcelableExtra("DataObject");
        binding.setItem(task);
        binding.titleEdit.addTextChangedListener(new TaskTitleWatcher(this));
        binding.messageEdit.addTextChangedListener(new TaskDescriptionWatcher(this));
        binding.bodyLayout.setOnTouchListener(new KeyboardHideOnTouchListener(this));
        new NativeAdHelper().loadNativeAd(this, binding.adContainer);
        if (task.type == 1) {
            readChecklist();
            // The title is the list's first row, so that it scrolls with the items.
            binding.topLayout.setVisibility(View.GONE);
            binding.plainTextLayout.setVisibility(View.GONE);
            // A null title becomes "", so the header row always has a string to show.
            headers.add(task.title == null ? "" : task.title);
            itemsAdapter = new ItemAdapter(this, headers, uncheckedItems, checkedItems, new TaskReorderListener(this));
            binding.uncheckedList.setLayoutManager(new LinearLayoutManager(this));
            binding.uncheckedList.setAdapter(itemsAdapter);
            // Dragging is driven by ItemTouchHelperCallback working on itemsAdapter; the holder
            // gives the adapter the same helper.
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelperCallback(itemsAdapter));
            itemTouchHelper.attachToRecyclerView(binding.uncheckedList);
            itemsAdapter.touchHelperHolder = new TaskTouchHelperHolder(this, itemTouchHelper);
            binding.addNewText.setOnClickListener(this);
            // Fills the adapter's list now that the three lists have been read.
            refreshItems();
        } else {
            binding.checklistLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadData() {
        // The toolbar title names the kind of entry: checklist for type 1, note otherwise.
        showMessage(getString(task.type == 1 ? R.string.journal_checklist : R.string.journal_note));
        setFinishOnBack(true);
    }

    /** The body as ToDoDataLoader reads it: unchecked items, "$separate$", checked items. */
    public void readChecklist() {
        // At most two parts are read, unchecked then checked; empty pieces are dropped, so a null
        // or empty description leaves both lists empty.
        String[] parts = BindingAdapters.split(task.description == null ? "" : task.description, Pattern.quote("$separate$"));
        for (int i = 0; i < parts.length && i < 2; i++) {
            for (String item : BindingAdapters.split(parts[i], Pattern.quote(i == 0 ? "|uncheck|" : "|check|"))) {
                if (item.length() > 0) {
                    (i == 0 ? uncheckedItems : checkedItems).add(item);
                }
            }
        }
    }

    /** Rebuilds the rows after items moved, were added, split or merged. */
    public void refreshItems() {
        itemsAdapter.itemList.clear();
        itemsAdapter.itemList.addAll(headers);
        itemsAdapter.itemList.addAll(uncheckedItems);
        itemsAdapter.itemList.addAll(checkedItems);
        // A full rebind, because rows shift between sections; with one header and two unchecked
        // items, the first checked item sits at row 3.
        itemsAdapter.notifyDataSetChanged();
    }

    public void onTaskChanged() {
        modified = true;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.addNewForCheckList) {
            // A new empty item at the end of the unchecked ones, with the focus.
            uncheckedItems.add("");
            // focusPosition counts within the unchecked items, but the listener gets the adapter
            // row: one header and two earlier items give focus 2 and row 3.
            itemsAdapter.focusPosition = uncheckedItems.size() - 1;
            itemsAdapter.listener.onItemChanged(headers.size() + itemsAdapter.focusPosition, "", 0);
        }
    }

    /** Writes a changed, non-empty entry: a new one is inserted, an existing one updated. */
    public void saveTask() {
        // An untouched entry is neither saved nor marked as changed, so the caller's list stays as
        // it was.
        if (!modified || isEmptyTask) return;
        if (task.type == 1) {
            // Inverse of readChecklist: unchecked [a, b] and checked [c] become
            // "a|uncheck|b$separate$c"; two empty lists still give "$separate$".
            task.description = TextUtils.join("|uncheck|", uncheckedItems) + "$separate$" + TextUtils.join("|check|", checkedItems);
            task.unchecked = new ArrayList<>(uncheckedItems);
            // progress is the number of checked items.
            task.progress = checkedItems.size();
        }
        // The new timestamp moves the entry to the top of the journal, which sorts newest first.
        task.timestamp = System.currentTimeMillis();
        task.notifyUpdated();
        DiaryDaoImpl diaryDao = (DiaryDaoImpl) database.diaryDao();
        diaryDao.database.assertNotSuspendingTransaction();
        // If the insert or update throws, endTransaction runs without setTransactionSuccessful, so
        // the write is rolled back and dataChanged stays false.
        diaryDao.database.beginTransaction();
        try {
            if (status == 101) {
                diaryDao.insertionAdapter.insertAndReturnId(task);
            } else {
                diaryDao.updateAdapter.handle(task);
            }
            diaryDao.database.setTransactionSuccessful();
            dataChanged = true;
        } finally {
            diaryDao.database.endTransaction();
        }
    }

    @Override
    public void onBackPressed() {
        // Saving first means dataChanged and the task's new fields are already set when
        // TaskResultCallback is built.
        saveTask();
        HomeActivity.showAd(new TaskResultCallback(this, false, task));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.journal_entry_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.delete) {
            new ConfirmDialog().showConfirmDialog("", "", "", "", this, new TaskExitCallback(this));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

package com.syrarix.leadtosuccess.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.DiaryAdapter;
import app.base.BaseActivity;
import app.data.DiaryDaoImpl;
import app.databinding2.ActivityTodolistBinding;
import app.listeners.SearchCloseListener;
import app.listeners.SearchQueryListener;
import app.listeners.ToDoActionListener;
import app.listeners.ToDoDataLoader;
import app.listeners.ToDoScrollListener;
import app.model.CheckListModel;
import app.util.AppUtils;
import app.util.LoadingTask;
import app.util.NativeAdHelper;

import com.syrarix.leadtosuccess.R;
import com.syrarix.leadtosuccess.base.roomDb.AppDatabase;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The journal: notes and checklists from diaryData, newest first under month headers, with
 * search, multi-select delete, and the editor for a new or a tapped entry (request 103).
 */
public class ToDolistActivity extends BaseActivity {

    /** True while a search narrows the list; the adapter then keys its selection by id. */
    public static boolean isFiltered = false;
    public ActivityTodolistBinding binding;
    public AppDatabase database;
    public DiaryAdapter adapter;
    public ActionMode actionMode;
    /**
     * Kept so that showDiaries reapplies the last search after each change.
     */
    public String query = "";
    /** The rows as loaded; taskList shows them sorted, filteredList those matching the search. */
    public ArrayList<CheckListModel> diaries = new ArrayList<>();
    public ArrayList<CheckListModel> taskList = new ArrayList<>();
    public ArrayList<CheckListModel> filteredList = new ArrayList<>();

    @Override
    public void initViews() {
        // Reset because the flag is static and would otherwise carry a search over from an earlier
        // instance.
        isFiltered = false;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_todolist);
    }

    @Override
    public void setupListeners() {
        NativeAdHelper.loadBannerAd(binding.adView, this);
        database = AppDatabase.getInstance(this);
        // The adapter starts on taskList; filterDiaries later swaps its entries between the two
        // lists.
        adapter = new DiaryAdapter(this, taskList, new ToDoActionListener(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new ToDoScrollListener(this));
    }

    @Override
    public void loadData() {
        showMessage(getString(R.string.journal_title));
        setFinishOnBack(true);
        new LoadingTask(this, true, "", new ToDoDataLoader(this)).execute();
    }

    /** Called by ToDoDataLoader once diaries is filled, and after every change. */
    public void showDiaries() {
        taskList.clear();
        taskList.addAll(diaries);
        // The adapter's month headers compare each entry with the one above it.
        Collections.sort(taskList, (first, second) -> Long.compare(second.timestamp, first.timestamp));
        filterDiaries(query);
        // mainLayout is visible only when there are no entries at all, not when a search matches
        // nothing.
        binding.mainLayout.setVisibility(taskList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Shows the entries whose title or text contains query (any case); "" shows them all. */
    public void filterDiaries(String query) {
        this.query = query;
        // A non-empty query switches the adapter to filteredList; an empty one keeps taskList,
        // though filteredList is refilled either way.
        isFiltered = query.length() > 0;
        filteredList.clear();
        for (CheckListModel diary : taskList) {
            // With query "Milk", a title "buy milk" matches because both sides are lowercased.
            if (contains(diary.title, query) || contains(diary.description, query)) {
                filteredList.add(diary);
            }
        }
        adapter.entries = isFiltered ? filteredList : taskList;
        adapter.notifyDataSetChanged();
    }

    public boolean contains(String text, String query) {
        // A null title or text never matches.
        return text != null && text.toLowerCase().contains(query.toLowerCase());
    }

    public int indexOf(ArrayList<CheckListModel> list, String id) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).id.equals(id)) return i;
        }
        // -1 when no entry has that id.
        return -1;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.journal_menu, menu);
        SearchView searchView = new SearchView(getActionBar().getThemedContext());
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
        searchView.setOnCloseListener(new SearchCloseListener(this));
        menu.findItem(R.id.journalSearch).setActionView(searchView);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.journalNewNote || item.getItemId() == R.id.journalNewChecklist) {
            // A new entry: type 1 is a checklist. Status 101 tells the result apart from an edit (102).
            CheckListModel diary = new CheckListModel();
            diary.id = AppUtils.generateId();
            diary.type = item.getItemId() == R.id.journalNewChecklist ? 1 : 0;
            diary.title = "";
            diary.description = "";
            // Both timestamps share one clock reading.
            diary.createdTimestamp = diary.timestamp = System.currentTimeMillis();
            Intent intent = new Intent(this, AddToDoTaskActivity.class);
            intent.putExtra("Status", 101);
            intent.putExtra("DataObject", diary);
            startActivityForResult(intent, 103);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        super.onActionModeStarted(mode);
        actionMode = mode;
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        super.onActionModeFinished(mode);
        actionMode = null;
    }

    /** The editor's result (TaskResultCallback): the entry is deleted, added or replaced. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 103 && resultCode == Activity.RESULT_OK && data != null) {
            CheckListModel diary = data.getParcelableExtra("DataObject");
            // The returned entry is a new object read from the intent, so it is found in diaries
            // by id.
            int index = indexOf(diaries, diary.id);
            // Delete takes precedence over a change; the row is removed from the database here,
            // then from the list if present.
            if (data.getBooleanExtra("Delete_Data", false)) {
                ((DiaryDaoImpl) database.diaryDao()).deleteDiary(diary);
                if (index >= 0) diaries.remove(index);
            } else if (data.getBooleanExtra("Data_Changed", false)) {
                // 102 replaces the entry in place; a new entry is appended, and showDiaries sorts
                // it into its place.
                if (data.getIntExtra("Status", 101) == 102) {
                    diaries.set(index, diary);
                } else {
                    diaries.add(diary);
                }
            }
            // Runs for every accepted result, so the list and the search are rebuilt even when
            // nothing changed.
            showDiaries();
        }
    }

    /**
     * Deletes the selected entries (ToDoDeleteCallback, after the confirm dialog), then leaves
     * selection mode and shows the rest. The keys are ids while filtered, positions otherwise.
     */
    public class ListUpdateTask extends AsyncTask<Void, Void, Void> {
        public final ToDolistActivity activity;
        /**
         * Resolved in the constructor, before the background work and before any list changes.
         */
        public final ArrayList<CheckListModel> selected = new ArrayList<>();

        public ListUpdateTask(ToDolistActivity activity, ArrayList keys) {
            this.activity = activity;
            for (Object key : keys) {
                // A String key is an id looked up in taskList; any other key is used as a position
                // in taskList.
                if (key instanceof String) {
                    selected.add(taskList.get(indexOf(taskList, (String) key)));
                } else {
                    selected.add(taskList.get((Integer) key));
                }
            }
        }

        @Override
        public Void doInBackground(Void... voids) {
            DiaryDaoImpl diaryDao = (DiaryDaoImpl) activity.database.diaryDao();
            for (CheckListModel diary : selected) {
                // Runs off the UI thread, one delete per entry.
                diaryDao.deleteDiary(diary);
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            // taskList holds the same objects as diaries, so removeAll finds the selected entries
            // there.
            activity.diaries.removeAll(selected);
            if (activity.actionMode != null) {
                // Finishing the action mode ends the selection; onActionModeFinished then sets
                // actionMode to null.
                activity.actionMode.finish();
            }
            activity.showDiaries();
        }
    }
}

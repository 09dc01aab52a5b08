/*
 * Lists folders from the Room database in a RecyclerView, with delete, edit, add and an edit-mode
 * toggle driven by the host activity's imgOther button. bindLayout creates the binding, the
 * database handle and a GroupData whose groups list is the one list that the adapter, loader,
 * delete listener and result handler all change in place. initData and initAdapter use these, so
 * they rely on bindLayout having run first. Row taps and the add button open AddEditFolderActivity
 * with request code 1002, and onActivityResult applies the returned model to the list by position.
 * After each list change, refreshList or updateEmptyState redraws the rows and switches between
 * list and empty views.
 */
package app.affirmation.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FolderAdapter;
import app.callback.LifecycleCallbacks;
import app.callback.ItemClickListener;
import app.databinding2.FragmentFolderListBinding;
import app.model.StatusInfo;
import app.model.content.GroupData;
import app.ui.base.BaseFragment;
import app.util.AppUtils;
import app.util.LoadingTask;
import app.util.SwipeCallback;

import com.syrarix.leadtosuccess.R;
import com.syrarix.leadtosuccess.base.roomDb.AppDatabase;
import com.syrarix.leadtosuccess.view.AddEditFolderActivity;
import com.syrarix.leadtosuccess.view.AffirmationActivity;

import java.util.ArrayList;

/**
 * Folder list with an edit mode switched from the activity's imgOther button. In edit mode every
 * row's editMode flag is set and the button shows the done icon.
 */
public class AffirmationListFragment extends BaseFragment {

    /**
     * Holds groups, which FolderAdapter shares by reference, plus editMode and the empty-state
     * texts; public so AffirmationDeleteListener can change the list.
     */
    public GroupData viewModel;
    public FragmentFolderListBinding binding;
    public AppDatabase database;


    @Override
    public void initArguments() {
        // Only an AffirmationActivity host has imgOther; under any other host there is no toggle
        // and no icon change.
        if (getActivity() instanceof AffirmationActivity) {
            ((AffirmationActivity) getActivity()).imgOther.setOnClickListener(this);
        }

        // The icon follows editMode: done while editing, edit otherwise.
        if (getActivity() instanceof AffirmationActivity) {
            ((AffirmationActivity) getActivity()).imgOther.setImageResource(viewModel.editMode ? R.drawable.done : R.drawable.edit);
        }
    }

    /**
     * Pushes the edit-mode flag to every StatusInfo and the toolbar icon, then redraws.
     * viewModel.editMode is not changed here, so callers set it first.
     */
    public final void applyEditMode(boolean value) {
        if (getActivity() instanceof AffirmationActivity) {
            ((AffirmationActivity) getActivity()).imgOther.setImageResource(value ? R.drawable.done : R.drawable.edit);
        }

        // Each row's StatusInfo gets the flag and its own change notification, so row bindings see
        // the new mode before the whole adapter is redrawn.
        for (int i = 0; i < viewModel.groups.size(); i++) {
            StatusInfo item = viewModel.groups.get(i);
            item.editMode = value;
            item.notifyChange();
        }
        refreshList();
    }

    @Override
    public void initData() {

        // Setup adapter
        binding.recycler.setLayoutManager(new LinearLayoutManager(hostContext));

        // action 2 asks to delete the row. Any other value opens the editor on that row.
        FolderAdapter adapter = new FolderAdapter(5, hostContext, viewModel.groups, new ItemClickListener() {
            @Override
            public void onItemClick(int position, int action) {
                // position is the adapter position at click time; the delete listener and the
                // editor both index viewModel.groups with it later.
                if (action == 2) {
                    // Asks for confirmation before deleting the folder.
                    AppUtils.showConfirmDialog(hostContext, getString(R.string.app_name),
                            (getString(R.string.delete_msg) + "<br /> <b>" + viewModel.groups.get(position).name + "</b>"), true,
                            true, getString(R.string.delete), getString(R.string.cancel), new AffirmationDeleteListener(AffirmationListFragment.this, position));
                } else {
                    // Opens the folder editor in edit mode.
                    openFolderEditor(position, viewModel.groups.get(position), true);
                }
            }
        });

        // Add swipe/drag functionality to the adapter.
        binding.recycler.setAdapter(adapter);
        // The helper takes its callbacks from a SwipeCallback built on this adapter, and the
        // adapter keeps a reference back to the helper.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new SwipeCallback(adapter));
        adapter.itemTouchHelper = itemTouchHelper;
        binding.recycler.setAdapter(adapter);
        itemTouchHelper.attachToRecyclerView(binding.recycler);

        // Hide the add button while scrolling down, show it again while scrolling up.
        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Checking visibility first means hide or show is called once per direction
                // change, not on every scroll event.
                if (dy > 0 && binding.fabAdd.getVisibility() == View.VISIBLE) {
                    binding.fabAdd.hide();
                } else if (dy < 0 && binding.fabAdd.getVisibility() != View.VISIBLE) {
                    binding.fabAdd.show();
                }
            }
        });
    }


    @Override
    public void initAdapter() {

        // Load required data
        new LoadingTask(hostContext, false, "", new LifecycleCallbacks() {
            @Override
            public void onLoad() {
                try {
                    // Appends rather than replaces, so this relies on groups still being the empty
                    // list from bindLayout; a database error leaves it unchanged and onClose still
                    // refreshes.
                    viewModel.groups.addAll(database.folderDao().getAll());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOpen() {
            }

            @Override
            public void onClose() {
                refreshList();
            }
        }).execute();
    }

    @Override
    public void bindLayout(LayoutInflater inflater, ViewGroup container) {
        // Initialize a layout binding.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_folder_list, container, false);

        // Initialize a view model.
        this.viewModel = new GroupData();
        // A fresh empty list on each bind; the adapter made in initData keeps this exact instance,
        // so later code has to mutate it rather than assign a new list.
        this.viewModel.groups = new ArrayList<>();
        this.viewModel.notifyChange();


        // Setup prerequisites.
        viewModel.iconRes = R.drawable.affirmations;
        viewModel.subtitle = getString(R.string.noDataTitleFolder);
        viewModel.title = getString(R.string.noDataDescFolder);


        // Bind the view model to the binding
        this.binding.setFolderItem(viewModel);

        // Initialize a database adapter.
        this.database = AppDatabase.getInstance(hostContext);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void setupListeners() {
        // Forces the add button visible at setup, whatever state the scroll listener left it in.
        binding.fabAdd.show();
        binding.fabAdd.setOnClickListener(this);
    }

    @Override
    public void setupObservers() {
    }

    @Override
    public void initViews() {
    }

    @Override
    public View getLayoutView() {
        return binding.getRoot();
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.fabAdd:
                // Opens the editor in add mode.
                openFolderEditor(-1, new StatusInfo(), false);
                break;

            case R.id.imgOther:
                // Edit mode is kept in viewModel.editMode. applyEditMode applies it to the rows.
                viewModel.editMode = !viewModel.editMode;
                // notifyChange refreshes bindings on the GroupData itself; applyEditMode then
                // updates the rows and the toolbar icon.
                viewModel.notifyChange();
                applyEditMode(viewModel.editMode);
                break;
        }
    }

    public void openFolderEditor(int position, StatusInfo group, boolean isEdit) {
        // Sends isEdit, position and the row model so the editor can send them back and
        // onActivityResult can find the row; 1002 is the only request code this fragment handles.
        Intent intent = new Intent(hostContext, AddEditFolderActivity.class);
        intent.putExtra(AddEditFolderActivity.EXTRA_IS_EDIT, isEdit);
        intent.putExtra(AddEditFolderActivity.EXTRA_POSITION, position);
        intent.putExtra(AddEditFolderActivity.EXTRA_MODEL, group);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, 1002);
    }


    public final void updateEmptyState() {
        // linFirst holds the list and linThird the empty state, so exactly one of them is visible.
        binding.linFirst.setVisibility(viewModel.hasGroups() ? View.VISIBLE : View.GONE);
        binding.linThird.setVisibility(viewModel.hasGroups() ? View.GONE : View.VISIBLE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result, whatever its code or outcome, leaves edit mode, so returning from the
        // editor always shows normal rows and the edit icon.
        viewModel.editMode = false;
        viewModel.notifyChange();
        applyEditMode(viewModel.editMode);

        if (resultCode == Activity.RESULT_OK && requestCode == 1002) {
            try {
                // Missing position extras fall back to 0. For example, EXTRA_IS_EDIT true with
                // position 3 replaces groups[3] with the returned model. An out-of-range position
                // throws and is caught, leaving the list as it was and skipping refreshList.
                if (data != null && data.hasExtra(AddEditFolderActivity.EXTRA_MODEL)) {
                    StatusInfo model = data.getParcelableExtra(AddEditFolderActivity.EXTRA_MODEL);
                    // Delete is checked before edit, so a result carrying both flags removes the
                    // row.
                    if (data.getBooleanExtra(AddEditFolderActivity.EXTRA_IS_DELETED, false)) {
                        viewModel.groups.remove(data.getIntExtra(AddEditFolderActivity.EXTRA_POSITION, 0));
                    } else if (data.getBooleanExtra(AddEditFolderActivity.EXTRA_IS_EDIT, false)) {
                        viewModel.groups.set(data.getIntExtra(AddEditFolderActivity.EXTRA_POSITION, 0), model);
                    } else {
                        viewModel.groups.add(model);
                    }
                    refreshList();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public void refreshList() {
        updateEmptyState();
        // The adapter is only set in initData; if it is absent, just the empty-state views change.
        if (binding.recycler.getAdapter() != null) {
            binding.recycler.getAdapter().notifyDataSetChanged();
        }
    }
}

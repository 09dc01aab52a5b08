/*
 * Shows folders from the Room database in a RecyclerView. Tapping a row opens
 * FolderAffirmationListActivity, the delete action asks for confirmation first, and fabAdd or the
 * host's imgAdd open AddEditFolderActivity to create a folder. bindLayout builds the binding, the
 * database handle and the GroupData whose groups list is shared by reference with the adapter,
 * FolderLoader and FolderDeleteListener; the other setup methods need all three. Results from
 * request 1001 reload the whole list, while results from 1002 patch it by position. Both end in
 * updateViews, which switches between the empty and list views and redraws the rows.
 */
package app.affirmation.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.FolderAdapter;
import app.callback.ItemClickListener;
import app.databinding2.FragmentFolderListBinding;
import app.model.StatusInfo;
import app.model.content.GroupData;
import app.ui.base.BaseFragment;
import app.util.AppUtils;
import app.util.LoadingTask;

import com.syrarix.leadtosuccess.R;
import com.syrarix.leadtosuccess.base.roomDb.AppDatabase;
import com.syrarix.leadtosuccess.view.AddEditFolderActivity;
import com.syrarix.leadtosuccess.view.AffirmationActivity;
import com.syrarix.leadtosuccess.view.FolderAffirmationListActivity;

import java.util.ArrayList;

public class FolderListFragment extends BaseFragment {

    /**
     * Public so FolderLoader and FolderDeleteListener can read and change groups.
     */
    public GroupData viewModel;
    public FragmentFolderListBinding binding;
    public AppDatabase database;


    @Override
    public void initData() {
        // Setup adapter
        binding.recycler.setLayoutManager(new LinearLayoutManager(hostContext));
        // The adapter shares the same list instance that the loader and the result handling
        // modify. action is used as a selector here: 2 asks to delete the row, and any other
        // value opens it.
        binding.recycler.setAdapter(new FolderAdapter(2, hostContext, viewModel.groups, new ItemClickListener() {
            @Override
            public void onItemClick(int position, int action) {
                if (action == 2) {
                    // Asks for confirmation before deleting the folder.
                    AppUtils.showConfirmDialog(hostContext, getString(R.string.app_name),
                            getString(R.string.delete_msg) + "<br /> <b>" + viewModel.groups.get(position).name + "</b>", true, true, getString(R.string.delete),
                            getString(R.string.cancel), new FolderDeleteListener(FolderListFragment.this, position));
                } else {
                    // Uses request code 1001, so any OK result from the folder's screen triggers a
                    // full reload in onActivityResult.
                    StatusInfo item = viewModel.groups.get(position);
                    Intent intent = new Intent(hostContext, FolderAffirmationListActivity.class);
                    intent.putExtra("EXTRA_MODEL", item);
                    intent.putExtra("EXTRA_POSITION", position);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivityForResult(intent, 1001);
                }
            }
        }));
    }


    @Override
    public void initAdapter() {

        // Show a loading task to fetch the data.
        new LoadingTask(hostContext, false, "", new FolderLoader(this)).execute();
    }

    @Override
    public void bindLayout(LayoutInflater inflater, ViewGroup container) {
        // Initialize a layout binding.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_folder_list, container, false);

        // Initialize a view model.
        this.viewModel = new GroupData();
        // The adapter keeps this instance, so it is cleared and refilled, never replaced.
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
        // Only fabAdd is wired here; imgAdd is wired in initArguments, and both reach onClick.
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
        // The toolbar's imgAdd and the fabAdd button both add a folder.
        if (v.getId() == R.id.imgAdd || v.getId() == R.id.fabAdd) {
            StatusInfo model = new StatusInfo();
            Intent intent = new Intent(hostContext, AddEditFolderActivity.class);
            intent.putExtra(AddEditFolderActivity.EXTRA_IS_EDIT, false);
            // -1 marks no existing row; the add branch of onActivityResult appends instead of
            // indexing.
            intent.putExtra(AddEditFolderActivity.EXTRA_POSITION, -1);
            intent.putExtra(AddEditFolderActivity.EXTRA_MODEL, model);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityForResult(intent, 1002);
        }
    }


    @Override
    public void initArguments() {
        // imgAdd exists only on an AffirmationActivity host; under any other host only fabAdd can
        // add a folder.
        if (getActivity() instanceof AffirmationActivity) {
            ((AffirmationActivity) getActivity()).imgAdd.setOnClickListener(this);
        }
    }


    public void updateViews() {
        // linFirst holds the list and linThird the empty state, so one is shown and the other
        // hidden.
        binding.linFirst.setVisibility(viewModel.hasGroups() ? View.VISIBLE : View.GONE);
        binding.linThird.setVisibility(viewModel.hasGroups() ? View.GONE : View.VISIBLE);
        if (binding.recycler.getAdapter() != null) {
            binding.recycler.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than OK are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                // Clearing first is needed because FolderLoader.onLoad appends; without it, each
                // return from the folder screen would duplicate every folder.
                viewModel.groups.clear();
                new LoadingTask(hostContext, false, "", new FolderLoader(this)).execute();

            } else if (requestCode == 1002) {
                try {
                    if (data != null && data.hasExtra(AddEditFolderActivity.EXTRA_MODEL)) {
                        StatusInfo model = data.getParcelableExtra(AddEditFolderActivity.EXTRA_MODEL);
                        // Delete is checked before edit, and a missing position extra falls back
                        // to 0; a bad index throws and is caught, which also skips updateViews.
                        if (data.getBooleanExtra(AddEditFolderActivity.EXTRA_IS_DELETED, false)) {
                            viewModel.groups.remove(data.getIntExtra(AddEditFolderActivity.EXTRA_POSITION, 0));
                        } else if (data.getBooleanExtra(AddEditFolderActivity.EXTRA_IS_EDIT, false)) {
                            viewModel.groups.set(data.getIntExtra(AddEditFolderActivity.EXTRA_POSITION, 0), model);
                        } else {
                            viewModel.groups.add(model);
                        }

                        updateViews();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}

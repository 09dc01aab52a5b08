/*
 * Sets up the folder affirmation list screen in onCreate, writing directly into the fields of the
 * FolderAffirmationListActivity that extends it. It binds the layout, prepares empty-state section
 * data and the toolbar state from the folder passed in the intent, and starts a LoadingTask with a
 * FolderLoadListener. It then wires the recycler's adapter, swipe handling and scroll listener,
 * and routes every button click to the activity.
 */
package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.affirmation.ui.AffirmationClickListener;
import app.affirmation.ui.FolderLoadListener;
import app.affirmation.ui.ScrollListener;
import app.adapter.AffirmationAdapter;
import app.model.content.SectionData;
import app.model.settings.SettingsState;
import app.util.LoadingTask;
import app.util.SwipeCallback;

import com.syrarix.leadtosuccess.R;
import com.syrarix.leadtosuccess.base.roomDb.AppDatabase;
import com.syrarix.leadtosuccess.view.FolderAffirmationListActivity;

import java.util.ArrayList;

public abstract class FolderAffirmationListSetup extends AppCompatActivity
        implements View.OnClickListener {

    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        // The cast works only when the runtime class is FolderAffirmationListActivity or a
        // subclass of it; any other subclass throws ClassCastException here.
        FolderAffirmationListActivity activity = (FolderAffirmationListActivity) this;

        // The binding is created first because every later step reads views or bindings through
        // it.
        activity.binding = DataBindingUtil.setContentView(activity, R.layout.activity_folder_affirmation_list);
        activity.database = AppDatabase.getInstance(activity.context);
        activity.sectionData = new SectionData();
        activity.sectionData.items = new ArrayList<>();
        activity.sectionData.notifyChange();
        activity.affirmations = new ArrayList<>();
        activity.folderItems = new ArrayList<>();
        // The icon, title and subtitle are the empty-state content bound through setHomeItem
        // below.
        activity.sectionData.iconRes = R.drawable.affirmations;
        activity.sectionData.title = activity.getString(R.string.noDataTitleFolderList);
        activity.sectionData.subtitle = activity.getString(R.string.noDataDescFolderList);
        activity.binding.setHomeItem(activity.sectionData);
        // folder is only replaced when the intent carries EXTRA_MODEL. The toolbar title below
        // reads folder.name from whatever it holds.
        if (activity.getIntent() != null && activity.getIntent().hasExtra("EXTRA_MODEL")) {
            activity.folder = activity.getIntent().getParcelableExtra("EXTRA_MODEL");
        }
        activity.toolbarState = new SettingsState();
        activity.toolbarState.title = activity.folder.name;
        activity.toolbarState.notifyChange();
        activity.toolbarState.showSearch = true;
        activity.toolbarState.notifyChange();
        activity.toolbarState.showMenu = true;
        activity.toolbarState.notifyChange();
        activity.binding.toolbarBinding.setToolbarItem(activity.toolbarState);
        // The edit icon shows the done drawable when sectionData.editMode is true and the edit
        // drawable otherwise.
        activity.binding.toolbarBinding.editIcon.setImageResource(activity.sectionData.editMode ? R.drawable.done : R.drawable.edit);

        activity.setSupportActionBar(activity.binding.toolbarBinding.toolbar);

        new LoadingTask(activity.context, false,"",new FolderLoadListener(activity)).execute();

        activity.binding.recycler.setLayoutManager(new LinearLayoutManager(activity.context));
        // The adapter receives sectionData.items itself, the same list bound as the home item,
        // rather than a separate list.
        AffirmationAdapter adapter = new AffirmationAdapter(true, activity.context, activity.sectionData.items, new AffirmationClickListener(activity));
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new SwipeCallback(adapter));
        // The adapter keeps the same ItemTouchHelper, which is attached only after the adapter is
        // set on the recycler.
        adapter.itemTouchHelper = itemTouchHelper;
        activity.binding.recycler.setAdapter(adapter);
        itemTouchHelper.attachToRecyclerView(activity.binding.recycler);
        activity.binding.recycler.addOnScrollListener(new ScrollListener(activity));

        // All five buttons route to the activity's onClick, since the class implements
        // View.OnClickListener.
        activity.binding.toolbarBinding.navigationButton.setOnClickListener(activity);
        activity.binding.toolbarBinding.actionButton.setOnClickListener(activity);
        activity.binding.toolbarBinding.editIcon.setOnClickListener(activity);
        activity.binding.fabPlay.setOnClickListener(activity);
        activity.binding.fabAdd.setOnClickListener(activity);

    }
}

/*
 * Lists the affirmations of one folder, extending FolderAffirmationListSetup, which fills binding,
 * sectionData and context. Clicks toggle edit mode, open the player for the folder, or open
 * AddEditAffirmationActivity under request 1003. A result for 1003 clears the list and reloads it
 * through LoadingTask and FolderLoadListener.
 */
package com.syrarix.leadtosuccess.view;

import android.content.Intent;
import android.view.View;

import app.affirmation.ui.FolderLoadListener;
import app.databinding2.ActivityFolderAffirmationListBindingImpl;
import app.model.MediaItem;
import app.model.StatusInfo;
import app.model.content.SectionData;
import app.model.settings.SettingsState;
import app.ui.base.FolderAffirmationListSetup;
import app.util.LoadingTask;

import com.syrarix.leadtosuccess.R;
import com.syrarix.leadtosuccess.base.roomDb.AppDatabase;

import java.util.ArrayList;

/**
 * One folder's affirmations (set up by FolderAffirmationListSetup): open one to edit, add one,
 * reorder, play them. It always answers RESULT_OK, so the folder list reloads its counts.
 */
public class FolderAffirmationListActivity extends FolderAffirmationListSetup {

    public ActivityFolderAffirmationListBindingImpl binding;
    public AppDatabase database;
    public SectionData sectionData;
    public ArrayList<MediaItem> affirmations;
    public ArrayList<StatusInfo> folderItems;
    /**
     * Starts as an empty StatusInfo; the setup class is expected to replace it with the opened
     * folder.
     */
    public StatusInfo folder = new StatusInfo();
    public SettingsState toolbarState;

    /** Opens the affirmation editor; an add passes position -1 and a new affirmation. */
    public void openEditor(int position, MediaItem item, boolean isEdit) {
        Intent intent = new Intent(context, AddEditAffirmationActivity.class);
        intent.putExtra(AddEditAffirmationActivity.EXTRA_MODEL, item);
        intent.putExtra(AddEditAffirmationActivity.EXTRA_IS_EDIT, isEdit);
        intent.putExtra(AddEditAffirmationActivity.EXTRA_POSITION, position);
        startActivityForResult(intent, 1003);
    }

    /** Edit mode shows the rows' drag handles and the done icon. */
    public void applyEditMode(boolean editing) {
        sectionData.editMode = editing;
        sectionData.notifyChange();
        binding.toolbarBinding.editIcon.setImageResource(editing ? R.drawable.done : R.drawable.edit);
        // Each row carries its own editMode copy, so every item is updated and refreshed along
        // with sectionData.
        for (MediaItem item : sectionData.items) {
            item.editMode = editing;
            item.refresh();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.toolbarBinding.navigationButton) {
            onBackPressed();
        } else if (v == binding.toolbarBinding.editIcon) {
            // Toggles edit mode from the current state; the toolbar icon swaps between edit and
            // done to match.
            applyEditMode(!sectionData.editMode);
        } else if (v == binding.fabPlay) {
            startActivity(new Intent(context, AffirmPlayerActivity.class).putExtra("EXTRA_MODEL", folder));
        } else {
            // fabAdd and the toolbar's action button add an affirmation to this folder.
            MediaItem item = new MediaItem();
            item.folderId = folder.id;
            item.folder = folder;
            item.selected = true;
            openEditor(-1, item, false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning activity ends edit mode, even for other request codes or a cancel.
        applyEditMode(false);
        if (requestCode == 1003 && resultCode == RESULT_OK) {
            // The list is emptied at once and stays empty until FolderLoadListener gets the
            // reloaded rows.
            sectionData.items.clear();
            new LoadingTask(context, false, "", new FolderLoadListener(this)).execute();
        }
    }

    @Override
    public void onBackPressed() {
        // Set before super, so the caller always sees RESULT_OK however the screen was used.
        setResult(RESULT_OK);
        super.onBackPressed();
    }
}

/*
 * Edits an affirmation folder, or creates one when no EXTRA_MODEL is passed. The folder is bound
 * to the layout, which changes it directly. A copy of the original is kept so that back can tell
 * whether anything changed, and the delete prompt uses the copy's name. A single folder-type
 * picker dialog is built in onCreate and reused each time it opens. Saving and deleting both write
 * through AppDatabase and then end in finishWithResult, which is the only place a result is set.
 */
package com.syrarix.leadtosuccess.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.ImageAdapter;
import app.affirmation.ui.ActivityCloseListener;
import app.affirmation.ui.ColorPickListener;
import app.affirmation.ui.ColorDialogCancelListener;
import app.affirmation.ui.FolderTypeDialogDismissListener;
import app.affirmation.ui.FolderNameWatcher;
import app.affirmation.ui.FolderTypeSetListener;
import app.affirmation.ui.IntCallbackNoOp;
import app.affirmation.ui.FolderTypeSelectListener;
import app.callback.DialogButtonListener;
import app.databinding2.ActivityFolderAddEditBindingImpl;
import app.databinding2.AlertDialogRecyclerListBinding;
import app.model.StatusInfo;
import app.model.entry.TextRecord;
import app.model.settings.SettingsState;
import app.util.AppUtils;

import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.syrarix.leadtosuccess.R;
import com.syrarix.leadtosuccess.base.roomDb.AppDatabase;

import java.util.ArrayList;

/**
 * Adds a folder or edits the one passed in EXTRA_MODEL: its name, colour and type (icon); an
 * edited folder can be deleted with its affirmations. Saving or deleting writes the tables and
 * finishes with RESULT_OK, the model, the delete flag and the caller's position, as the folder
 * fragments read them.
 */
public class AddEditFolderActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * These extra keys are used both to read the launch intent and to write the result.
     */
    public static String EXTRA_MODEL = "model";
    public static String EXTRA_IS_DELETED = "isDeleted";
    public static String EXTRA_IS_EDIT = "isEdit";
    public static String EXTRA_POSITION = "position";

    public ActivityFolderAddEditBindingImpl binding;
    public AppDatabase database;
    /**
     * The live model bound to the layout; the text watcher and picker listeners change it while
     * the user edits.
     */
    public StatusInfo folder;
    /**
     * A snapshot taken before any edits. It is compared against in onBackPressed, and its name
     * appears in the delete prompt.
     */
    public StatusInfo originalFolder;
    public boolean isEdit;
    public ArrayList<TextRecord> options;
    /**
     * Index into options of the folder's type. It stays 0 when no type matches, so the first type
     * is shown as selected.
     */
    public int selectedIndex;
    public Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_folder_add_edit);
        database = AppDatabase.getInstance(this);
        isEdit = getIntent().getBooleanExtra(EXTRA_IS_EDIT, false);
        // A new StatusInfo is used only when no model is passed. That new folder gets its id in
        // applyChanges.
        folder = getIntent().hasExtra(EXTRA_MODEL) ? getIntent().getParcelableExtra(EXTRA_MODEL) : new StatusInfo();
        // This must be a copy: taking the same reference would make folder always equal
        // originalFolder, and back would never ask about unsaved changes.
        originalFolder = new StatusInfo(folder);
        binding.setEditItem(folder);
        SettingsState toolbarState = new SettingsState();
        toolbarState.title = getString(isEdit ? R.string.update_folder : R.string.add_folder);
        // The clear (delete) action is offered only when editing, since a new folder has nothing
        // stored to delete.
        toolbarState.showClear = isEdit;
        binding.toolbarContainer.setToolbarItem(toolbarState);
        // Bindings are run now so the toolbar views exist before listeners are attached to them on
        // the next lines.
        binding.executePendingBindings();
        binding.toolbarContainer.navigationButton.setOnClickListener(this);
        binding.toolbarContainer.actionButton.setOnClickListener(this);
        binding.edtTitle.addTextChangedListener(new FolderNameWatcher(this));
        binding.btnAddEdit.setText(isEdit ? R.string.update_folder : R.string.add_folder);
        binding.cardColor.setOnClickListener(this);
        binding.cardIcon.setOnClickListener(this);
        binding.btnAddEdit.setOnClickListener(this);

        options = AppUtils.getFolderTypes();
        // The comparison ignores case. If several types match, the last one wins; if folder.type
        // is null, nothing matches and index 0 is kept.
        for (int k = 0; k < options.size(); k++) {
            if (options.get(k).value.equalsIgnoreCase(folder.type)) {
                selectedIndex = k;
            }
        }
        // Marks the current type in the list the ImageAdapter shows, so the picker opens with it
        // highlighted.
        options.get(selectedIndex).enabled = true;
        // The dialog is built once and reused. Its Set and title views are wired to the type
        // listeners on the following lines.
        AlertDialogRecyclerListBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.alert_dialog_recycler_list, null, false);
        dialog = new Dialog(this);
        dialog.setContentView(dialogBinding.mRoot);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogBinding.txtEmpty.setText(R.string.select_folder_type);
        dialogBinding.txtHeaderDate.setText(R.string.set);
        dialogBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        dialogBinding.recyclerView.setAdapter(new ImageAdapter(false, options, new FolderTypeSelectListener(this)));
        dialogBinding.txtHeaderDate.setOnClickListener(new FolderTypeSetListener(this));
        dialogBinding.txtHeaderTitle.setOnClickListener(new FolderTypeDialogDismissListener(this));
    }

    @Override
    public void onClick(View v) {
        if (v == binding.cardColor) {
            // The picker starts at the folder's current colour. The chosen colour is applied only
            // through the Set button's listener; the per-selection callback is a no-op.
            ColorPickerDialogBuilder.with(this).setTitle(getString(R.string.select_color)).initialColor(folder.colorValue())
                    .setOnColorSelectedListener(new IntCallbackNoOp(this))
                    .setPositiveButton(getString(R.string.set), new ColorPickListener(this))
                    .setNegativeButton(getString(R.string.cancel), new ColorDialogCancelListener(this))
                    .build().show();
        } else if (v == binding.cardIcon) {
            dialog.show();
        } else if (v == binding.btnAddEdit) {
            applyChanges();
        } else if (v == binding.toolbarContainer.navigationButton) {
            onBackPressed();
        } else if (v == binding.toolbarContainer.actionButton) {
            // The prompt uses the saved name rather than the edited text, so it names the folder
            // as it is stored.
            AppUtils.showConfirmDialog(this, getString(R.string.app_name), getString(R.string.delete_msg) + "<br /> <b>" + originalFolder.name + "</b>",
                    true, true, getString(R.string.delete), getString(R.string.cancel), new DialogButtonListener() {
                        @Override
                        public void onNegative() {
                        }

                        @Override
                        public void onPositive() {
                            try {
                                // Affirmations are deleted first, by folder id, and then the
                                // folder row. An exception is only printed, and the activity still
                                // finishes with deleted = true.
                                database.affirmationDao().deleteByFolderId(folder.id);
                                database.folderDao().delete(folder);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            finishWithResult(true);
                        }
                    });
        }
    }

    /** Saves the folder (a blank name is refused) and returns it to the caller. */
    public void applyChanges() {
        // A null, empty or all-space name stops the save, focuses the title field and shows a
        // toast; nothing is written.
        if (folder.name == null || folder.name.trim().isEmpty()) {
            binding.edtTitle.requestFocus();
            AppUtils.showToast(this, getString(R.string.enter_folder_name));
            return;
        }
        try {
            if (isEdit) {
                database.folderDao().update(folder);
            } else {
                // A new folder gets its id only here, just before insert. While editing, the
                // passed id is kept for update.
                folder.id = AppUtils.generateId();
                database.folderDao().insert(folder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The exception above is only printed, so the caller is always given RESULT_OK and the
        // model after a save attempt.
        finishWithResult(false);
    }

    /** RESULT_OK with the delete flag, the edit flag and position echoed, and the folder. */
    public void finishWithResult(boolean deleted) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_IS_DELETED, deleted);
        intent.putExtra(EXTRA_IS_EDIT, isEdit);
        // The caller's list position is echoed back, or 0 if it never sent one.
        intent.putExtra(EXTRA_POSITION, getIntent().getIntExtra(EXTRA_POSITION, 0));
        intent.putExtra(EXTRA_MODEL, folder);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // This relies on StatusInfo.equals comparing field values against the copy made in
        // onCreate. When they differ, a confirm dialog is shown and ActivityCloseListener handles
        // the choice; when they match, the screen closes at once.
        if (!folder.equals(originalFolder)) {
            AppUtils.showConfirmDialog(this, getString(R.string.app_name), getString(R.string.exit_msg), true, true,
                    getString(R.string.save), getString(R.string.yes), new ActivityCloseListener(this));
        } else {
            super.onBackPressed();
        }
    }
}

/*
 * A form for one goal. It reads the goal from the intent or starts a new Task, binds it to the
 * layout, and loads every stored category into the spinner with a raw Room query. Clicks first
 * copy the typed title and description into the goal, then open a date picker, clear the date, set
 * the status, pick an image or start speech input. Results come back in onActivityResult under
 * request codes 103, 104 and 105. On save, the goal takes the spinner's category and is inserted
 * or updated through VisionDaoImpl. The activity then finishes with the goal and the IS_EDITED
 * flag as its result.
 */
package com.syrarix.leadtosuccess.activities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.speech.RecognizerIntent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.base.BaseActivity;
import app.data.CategoryDaoImpl;
import app.data.VisionDaoImpl;
import app.databinding2.SpinnerItemBinding;
import app.databinding2.ActivityAddGoalBinding;
import app.databinding2.SpinnerDropDownItemBinding;
import app.databinding2.AddCategoryDialogBinding;
import app.listeners.AddGoalCancelListener;
import app.listeners.AddGoalDateListener;
import app.listeners.AddGoalSaveListener;
import app.model.Label;
import app.model.Task;
import app.util.AppUtils;
import app.util.NativeAdHelper;

import com.syrarix.leadtosuccess.R;
import com.syrarix.leadtosuccess.base.roomDb.AppDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * The goal form: title, description, end date, category, pending or completed, and an image.
 * Without IS_EDITED it adds a goal at the end of the board; with it, it updates the goal passed in
 * VISION_DATA_TAG. Save hands the goal back under the same two keys.
 */
public class AddGoalActivity extends BaseActivity {

    public ActivityAddGoalBinding binding;
    public AppDatabase database;
    public Task goal;
    /**
     * Fixed in setupListeners from the IS_EDITED extra. It chooses between insert and update in
     * saveGoal and between the two titles.
     */
    public boolean edited;
    /**
     * Filled once in setupListeners, plus whatever the add-category dialog adds. The spinner's
     * positions index straight into this list.
     */
    public ArrayList<Label> categories = new ArrayList<>();
    public CategoryAdapter categoryAdapter;

    @Override
    public void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_goal);
    }

    @Override
    public void setupListeners() {
        NativeAdHelper.loadBannerAd(binding.adView, this);
        database = AppDatabase.getInstance(this);
        // An edited goal arrives as a parcel under VISION_DATA_TAG. Otherwise a blank Task is
        // used.
        edited = getIntent().getBooleanExtra("IS_EDITED", false);
        goal = edited ? getIntent().getParcelableExtra("VISION_DATA_TAG") : new Task();
        binding.setGoal(goal);
        // Removing the key listener stops typing in the date field while it still takes clicks, so
        // the date can only come from the picker.
        binding.dateText.setKeyListener(null);

        // read all stored categories
        CategoryDaoImpl categoryDao = (CategoryDaoImpl) database.categoryDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * FROM categoryData", 0);
        categoryDao.database.assertNotSuspendingTransaction();
        // The query runs on the calling thread. assertNotSuspendingTransaction is Room's own guard
        // before it reads a cursor directly.
        Cursor cursor = DBUtil.query(categoryDao.database, query, false, null);
        try {
            while (cursor.moveToNext()) {
                // isDefault is stored as an integer, so any value other than 0 reads as true.
                categories.add(new Label(cursor.getString(cursor.getColumnIndexOrThrow("id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("title")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("isDefault")) != 0));
            }
        } finally {
            cursor.close();
            // The cursor is closed and the query returned to Room's pool even if a column lookup
            // throws.
            query.release();
        }
        categoryAdapter = new CategoryAdapter();
        binding.categorySpinner.setAdapter(categoryAdapter);
        for (int i = 0; i < categories.size(); i++) {
            // For a new goal, categoryId is null and nothing matches, so the spinner stays on
            // position 0.
            if (categories.get(i).id.equals(goal.categoryId)) {
                binding.categorySpinner.setSelection(i);
            }
        }

        binding.datePickerIcon.setOnClickListener(this);
        binding.dateText.setOnClickListener(this);
        binding.clearDateIcon.setOnClickListener(this);
        binding.goalSpeakerIcon.setOnClickListener(this);
        binding.descriptionSpeakerIcon.setOnClickListener(this);
        binding.pendingButton.setOnClickListener(this);
        binding.completedButton.setOnClickListener(this);
        binding.addProfileIcon.setOnClickListener(this);
        showStatus();
        // The image is shown only for a goal that already has a stored path. New picks are shown
        // in onActivityResult.
        if (goal.imagePath != null && !goal.imagePath.isEmpty()) {
            binding.addProfileIcon.setImageURI(Uri.fromFile(new File(goal.imagePath)));
        }
    }

    @Override
    public void loadData() {
        showMessage(getString(edited ? R.string.editGoalTitle : R.string.addGoalTitle));
        setFinishOnBack(true);
    }

    /**
     * The pressed status button is drawn in full, the other one faded. pending holds the
     * isPending column: true while the goal is pending.
     */
    public void showStatus() {
        binding.pendingButton.setSelected(goal.pending);
        // With pending true the pending button is fully opaque and the completed one is at 0.4.
        // With false the alphas swap.
        binding.pendingButton.setAlpha(goal.pending ? 1f : 0.4f);
        binding.completedButton.setSelected(!goal.pending);
        binding.completedButton.setAlpha(goal.pending ? 0.4f : 1f);
    }

    public void showCategoryDialog() {
        AddCategoryDialogBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.add_category_dialog, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogBinding.mRoot).create();
        dialogBinding.positiveButton.setOnClickListener(new AddGoalSaveListener(this, dialogBinding, dialog));
        dialogBinding.negativeButton.setOnClickListener(new AddGoalCancelListener(this, dialog));
        dialog.show();
    }

    /**
     * Keeps the typed texts in the goal, since a change of the goal rebinds every field.
     */
    public void readFields() {
        // Only the title is trimmed, so "  Run " becomes "Run" and a title of spaces becomes
        // empty, which saveGoal rejects.
        goal.title = binding.goalText.getText().toString().trim();
        goal.description = binding.descriptionText.getText().toString();
    }

    @Override
    public void onClick(View view) {
        // Done before any branch, so a branch that calls notifyChange and rebinds the fields, such
        // as clearing the date, does not lose what was typed.
        readFields();
        if (view == binding.datePickerIcon || view == binding.dateText) {
            Calendar calendar = Calendar.getInstance();
            // A dueDate of 0 means no date, so the picker opens on today. Otherwise it opens on
            // the stored day.
            if (goal.dueDate > 0) {
                calendar.setTimeInMillis(goal.dueDate);
            }
            new DatePickerDialog(this, new AddGoalDateListener(this), calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        } else if (view == binding.clearDateIcon) {
            goal.dueDate = 0;
            goal.notifyChange();
        } else if (view == binding.pendingButton || view == binding.completedButton) {
            // The button pressed sets the flag directly: pending gives true, completed gives
            // false.
            goal.pending = view == binding.pendingButton;
            showStatus();
        } else if (view == binding.addProfileIcon) {
            // Request code 103 marks the image pick. 104 and 105 mark speech input for the title
            // and the description.
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 103);
        } else if (view == binding.goalSpeakerIcon || view == binding.descriptionSpeakerIcon) {
            try {
                startActivityForResult(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                        .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM),
                        view == binding.goalSpeakerIcon ? 104 : 105);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, R.string.speechNotSupported, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a failed recognition or a missing intent changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 103 && data.getData() != null) {
            // The picked image is copied into the app's files, which the goal keeps as its path.
            File file = new File(getFilesDir(), "vision_" + System.currentTimeMillis() + ".jpg");
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                // The path is set only after the whole copy succeeds. If the copy fails, the goal
                // keeps its earlier image.
                goal.imagePath = file.getPath();
                binding.addProfileIcon.setImageURI(Uri.fromFile(file));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 104 || requestCode == 105) {
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            EditText field = requestCode == 104 ? binding.goalText : binding.descriptionText;
            if (results != null && !results.isEmpty()) {
                // The best match is appended to what is already typed rather than replacing it.
                field.append(results.get(0));
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.saveAction) {
            saveGoal();
        }
        return super.onOptionsItemSelected(item);
    }

    public void saveGoal() {
        readFields();
        // An empty title stops the save with a toast, and nothing is written.
        if (goal.title.isEmpty()) {
            Toast.makeText(this, R.string.enterGoal, Toast.LENGTH_SHORT).show();
            return;
        }
        // With no categories yet, the add-category dialog opens instead of saving, so every saved
        // goal has a category.
        if (categories.isEmpty()) {
            showCategoryDialog();
            return;
        }
        // The list is not empty at this point, so the selected position is a valid index into it.
        Label category = categories.get(binding.categorySpinner.getSelectedItemPosition());
        goal.categoryId = category.id;
        goal.categoryTitle = category.title;
        VisionDaoImpl visionDao = (VisionDaoImpl) database.visionDao();
        long result;
        if (!edited) {
            // A new goal comes last on the board.
            goal.id = AppUtils.generateId();
            // The current number of goals becomes the new goal's sortOrder: with three goals
            // stored, the new one gets 3.
            goal.sortOrder = visionDao.countVisions();
            result = visionDao.insertVision(goal);
        } else {
            result = visionDao.updateVision(goal);
        }
        // Insert returns the new row id and update the number of rows changed. When no row is
        // written, the form stays open with no message.
        if (result > 0) {
            setResult(Activity.RESULT_OK, new Intent().putExtra("IS_EDITED", edited).putExtra("VISION_DATA_TAG", goal));
            finish();
        }
    }

    /**
     * The category spinner: the selected row (spinner_item) has an add icon that opens the
     * add-category dialog; with no category yet it offers just that.
     */
    public class CategoryAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The spinner always has at least one row, so with no categories it shows the single
            // "add category" entry.
            return Math.max(categories.size(), 1);
        }

        @Override
        public Object getItem(int position) {
            return categories.isEmpty() ? new Label(null, getString(R.string.addCategory), false) : categories.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is not reused. The binding is
            // executed at once so the label shows before the row is returned.
            SpinnerItemBinding itemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.spinner_item, parent, false);
            itemBinding.setTextItem((Label) getItem(position));
            itemBinding.executePendingBindings();
            // The delete icon is hidden here; only the add icon is active on the selected row.
            itemBinding.imgDelete.setVisibility(View.GONE);
            itemBinding.imgAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCategoryDialog();
                }
            });
            return itemBinding.mRoot;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // Drop-down rows carry only the label, with no add or delete icon.
            SpinnerDropDownItemBinding itemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.spinner_drop_down_item, parent, false);
            itemBinding.setCategory((Label) getItem(position));
            itemBinding.executePendingBindings();
            return itemBinding.mRoot;
        }
    }
}

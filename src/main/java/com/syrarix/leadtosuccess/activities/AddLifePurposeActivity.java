/*
 * Lets the user write a titled life-purpose entry and store it through the Room database. A new
 * Tab is inserted with a generated key, and a Tab passed in through the launching Intent is
 * updated. setupListeners reads the IS_EDITED flag, then prepares the Tab and the database. Saving
 * from the menu or the layout button copies the text fields into the Tab. On success the activity
 * finishes and hands the Tab and flag back to the caller.
 */
package com.syrarix.leadtosuccess.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.data.LifePurposeDaoImpl;
import app.databinding2.ActivityAddLifePurposeBinding;
import app.model.Tab;
import app.util.AppUtils;
import app.util.NativeAdHelper;

import com.syrarix.leadtosuccess.R;
import com.syrarix.leadtosuccess.base.roomDb.AppDatabase;

public class AddLifePurposeActivity extends BaseActivity {

    public ActivityAddLifePurposeBinding binding;
    /**
     * saved turns true only after a write returns a positive count; edited mirrors the launching
     * Intent's IS_EDITED flag and picks update over insert.
     */
    public boolean saved, edited;
    public Tab lifePurpose;
    public AppDatabase appDatabase;
    public Context context;
    /**
     * Kept so the layout button can route through the same save path as the menu.
     */
    public MenuItem saveItem;

    @Override
    public void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_life_purpose);
        binding.setNote(lifePurpose);
    }

    @Override
    public void loadData() {
        showMessage(lifePurpose.title);
        setFinishOnBack(true);
    }

    @Override
    public void onBackPressed() {
        // The Tab and flag go into the returned Intent only after a save; otherwise the activity
        // finishes without setting a result.
        if (saved) {
            Intent data = getIntent();
            data.putExtra("IS_EDITED", edited);
            data.putExtra("VISION_DATA_TAG", lifePurpose);
            setResult(Activity.RESULT_CANCELED, data);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_save, menu);
        saveItem = menu.findItem(R.id.saveAction);
        menu.findItem(R.id.saveAction).setVisible(true);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.saveAction) {

            // Fields are copied before either write, so insert and update both store the text
            // currently on screen.
            lifePurpose.title = binding.titleEdit.getText().toString();
            lifePurpose.value = binding.bodyEdit.getText().toString();
            if (!edited) {
                // New entries get a fresh key before insert; an edited Tab keeps the key it
                // arrived with.
                lifePurpose.key = AppUtils.generateKey();
                // A positive return counts as success; otherwise saved stays false and the screen
                // stays open.
                if (((LifePurposeDaoImpl) appDatabase.lifePurposeDao()).insert(lifePurpose) > 0) {
                    saved = true;
                    onBackPressed();
                }
            } else {
                if (((LifePurposeDaoImpl) appDatabase.lifePurposeDao()).update(lifePurpose) > 0) {
                    saved = true;
                    onBackPressed();
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.saveGoal:
                // The layout's Save button saves like the menu's.
                onOptionsItemSelected(saveItem);
                break;
        }
    }

    @Override
    public void setupListeners() {
        new NativeAdHelper().loadNativeAd(this, binding.container);
        binding.saveButton.setOnClickListener(this);
        context = this;
        // Read before the Tab is chosen, since it decides whether the Tab comes from the Intent or
        // starts empty.
        edited = getIntent().getBooleanExtra("IS_EDITED", false);
        appDatabase = AppDatabase.getInstance(context);
        if (edited) {
            if (getIntent() != null) {
                // The Tab must arrive as a Parcelable under VISION_DATA_TAG; the same key carries
                // it back in onBackPressed.
                lifePurpose = getIntent().getParcelableExtra("VISION_DATA_TAG");
                binding.setNote(lifePurpose);
            }
        } else {
            lifePurpose = new Tab();
        }
    }
}

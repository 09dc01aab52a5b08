/*
 * Shows one goal passed in the launch intent and lets the user edit it. The binding is created in
 * initViews, and then setupListeners reads the goal from VISION_DATA_TAG and binds it. The Edit
 * menu item hands the same goal to AddGoalActivity under request code 101. Whatever that screen
 * returns replaces the goal and sets the edited flag, and onBackPressed reads that flag to decide
 * whether the caller gets a result.
 */
package com.syrarix.leadtosuccess.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.databinding2.ActivityEditVisionBinding;
import app.model.Task;
import app.util.NativeAdHelper;

import com.syrarix.leadtosuccess.R;

/**
 * A goal's details: image, status, end date, title and description. Opened with IS_EDITED and
 * VISION_DATA_TAG; its Edit action opens the goal form, and back hands a changed goal to the caller.
 */
public class VisionEditActivity extends BaseActivity {

    /**
     * Created in initViews; setupListeners and onActivityResult need it to be set already.
     */
    public ActivityEditVisionBinding binding;
    public Task goal;
    /**
     * Becomes true only after request 101 comes back with data. It is never reset, so even a later
     * return without data still counts as edited.
     */
    public boolean edited;

    @Override
    public void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_vision);
    }

    @Override
    public void setupListeners() {
        new NativeAdHelper().loadNativeAd(this, binding.adContainer);
        // If the extra is missing, goal is null and the layout is bound with a null goal.
        goal = getIntent().getParcelableExtra("VISION_DATA_TAG");
        binding.setGoal(goal);
    }

    @Override
    public void loadData() {
        showMessage(getString(R.string.goalDetailsTitle));
        setFinishOnBack(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_goal_details, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.editAction) {
            // Request code 101 has to match the check in onActivityResult, or the edited goal is
            // never picked up.
            startActivityForResult(new Intent(this, AddGoalActivity.class)
                    .putExtra("IS_EDITED", true).putExtra("VISION_DATA_TAG", goal), 101);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked: any return for 101 that carries an Intent replaces the
        // shown goal.
        if (requestCode == 101 && data != null) {
            goal = data.getParcelableExtra("VISION_DATA_TAG");
            binding.setGoal(goal);
            edited = true;
        }
    }

    @Override
    public void onBackPressed() {
        if (edited) {
            // The extras are added to this activity's own launch intent, so the caller gets its
            // original extras back with IS_EDITED true and the latest goal. Without an edit,
            // setResult is never called and the caller gets Android's default RESULT_CANCELED.
            setResult(Activity.RESULT_OK, getIntent().putExtra("IS_EDITED", true).putExtra("VISION_DATA_TAG", goal));
        }
        finish();
    }

    @Override
    public void onClick(View view) {
    }
}

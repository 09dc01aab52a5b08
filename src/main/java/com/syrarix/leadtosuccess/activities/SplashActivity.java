/*
 * Shows the app's version while it starts and seeds the database with sample rows on the first
 * start. After SPLASH_TIME it opens HomeActivity and finishes. The seeding runs synchronously in
 * loadData before the delay is posted, and a SharedPreferences flag keeps it from running again.
 */
package com.syrarix.leadtosuccess.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.data.CategoryDaoImpl;
import app.data.LifePurposeDaoImpl;
import app.data.VisionDaoImpl;
import app.databinding2.ActivitySplashBinding;
import app.model.Label;
import app.model.MediaItem;
import app.model.StatusInfo;
import app.model.Tab;
import app.model.Task;
import app.util.AppConstants;
import app.util.AppUtils;
import app.util.BindingAdapters;

import com.syrarix.leadtosuccess.R;
import com.syrarix.leadtosuccess.base.roomDb.AppDatabase;

/**
 * The launcher: the app's version under a progress bar while the database opens. The first start
 * puts the sample content in it (AppConstants' affirmation in a folder, mission as a life purpose,
 * goal on the vision board). Then it opens the home screen and closes.
 */
public class SplashActivity extends BaseActivity {
    /**
     * Milliseconds between loadData and opening the home screen.
     */
    public static final long SPLASH_TIME = 1500;
    public ActivitySplashBinding binding;

    @Override
    public void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // Stays "" if the package lookup fails, so the version text still formats.
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        binding.versionText.setText(getString(R.string.versionName, version));
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void loadData() {
        try {
            // A failure is only logged: the home screen still opens, and because the flag was not
            // written, the next start tries the seeding again.
            addSampleContent();
        } catch (Exception e) {
            e.printStackTrace();
        }
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                // Finishing removes the splash from the back stack, so Back from home does not
                // return here.
                finish();
            }
        }, SPLASH_TIME);
    }

    /** Once: the flag is written only after every row is in. */
    public void addSampleContent() {
        SharedPreferences prefs = BindingAdapters.userPref(this);
        if (prefs.getBoolean("IS_SAMPLE_ADDED", false)) {
            return;
        }
        AppDatabase database = AppDatabase.getInstance(this);
        // The folder's id is generated here so that the affirmation inserted next can refer to it
        // through folder.id.
        StatusInfo folder = new StatusInfo(AppUtils.generateId(), getString(R.string.sampleFolder), "Success", "#9ebef1", 0, true);
        database.folderDao().insert(folder);
        database.affirmationDao().insertAffirmation(new MediaItem(AppUtils.generateId(), AppConstants.defaultAffirmation,
                AppUtils.getAppImages().get(0).value, "", true, folder.id, 0, 0));

        ((LifePurposeDaoImpl) database.lifePurposeDao()).insert(new Tab(AppUtils.generateId(), getString(R.string.sampleMission), AppConstants.defaultMission));

        // Same pattern: the goal below stores this category's id and title.
        Label category = new Label(AppUtils.generateId(), getString(R.string.sampleCategory), true);
        ((CategoryDaoImpl) database.categoryDao()).insertCategory(category);
        Task goal = new Task();
        goal.id = AppUtils.generateId();
        goal.title = getString(R.string.sampleGoal);
        goal.description = AppConstants.defaultGoal;
        goal.categoryId = category.id;
        goal.categoryTitle = category.title;
        ((VisionDaoImpl) database.visionDao()).insertVision(goal);

        // commit writes the flag synchronously, so it is stored before the home screen opens.
        prefs.edit().putBoolean("IS_SAMPLE_ADDED", true).commit();
    }

    @Override
    public void onClick(View view) {
    }
}

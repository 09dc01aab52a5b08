/*
 * Shows the vision board. VisionDataLoader, run in a LoadingTask, fills visions and calls
 * onVisionsLoaded before setting the list's adapter. The floating button opens AddGoalActivity for
 * request 101, and any result that carries data triggers a full reload through loadVisions.
 */
package com.syrarix.leadtosuccess.activities;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.VisionBoardAdapter;
import app.base.BaseActivity;
import app.databinding2.ActivityVisionBinding;
import app.listeners.VisionDataLoader;
import app.model.Task;
import app.util.LoadingTask;
import app.util.NativeAdHelper;

import com.syrarix.leadtosuccess.R;
import com.syrarix.leadtosuccess.base.roomDb.AppDatabase;

import java.util.ArrayList;

/**
 * The vision board: the goals of visionData in their order, loaded by VisionDataLoader. The
 * add button adds a goal; a goal opens its details. Any result from those screens reloads the
 * board.
 */
public class VisionActivity extends BaseActivity {

    public ActivityVisionBinding binding;
    public AppDatabase database;
    public ArrayList<Task> visions = new ArrayList<>();
    public VisionBoardAdapter visionAdapter;

    @Override
    public void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vision);
    }

    @Override
    public void setupListeners() {
        NativeAdHelper.loadBannerAd(binding.adView, this);
        database = AppDatabase.getInstance(this);
        // Only the layout manager is set here; the adapter comes from the loader.
        binding.visionList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.fabPlay.setOnClickListener(this);
    }

    @Override
    public void loadData() {
        showMessage(getString(R.string.visionTitle));
        setFinishOnBack(true);
        loadVisions();
    }

    public void loadVisions() {
        new LoadingTask(this, false, "", new VisionDataLoader(this)).execute();
    }

    /**
     * Called by VisionDataLoader on the UI thread before the new adapter is set.
     */
    public void onVisionsLoaded() {
        // The empty message shows only when the loaded list has no goals.
        binding.defaultMsgLayout.setVisibility(visions.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.fabPlay) {
            startActivityForResult(new Intent(this, AddGoalActivity.class), 101);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request and result codes are not checked: any result carrying an intent reloads, and a
        // result without data leaves the board as it is.
        if (data != null) {
            loadVisions();
        }
    }
}

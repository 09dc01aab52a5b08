/*
 * Shows goals as a vertical list of sections, each a titled row over its own horizontal
 * VisionAdapter of goal cards. loadData runs loadGoals, which hands the activity to
 * DashBoardDataLoader inside a LoadingTask; the loader fills the goal lists and goalSections. The
 * buttons rebuild the outer adapter from goalSections, keeping all sections or just one. A result
 * for request 100 repeats the whole load.
 */
package com.syrarix.leadtosuccess.activities;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.VisionAdapter;
import app.base.BaseActivity;
import app.databinding2.DashboardMainHolderBinding;
import app.databinding2.ActivityDashboardBinding;
import app.listeners.DashBoardDataLoader;
import app.model.Task;
import app.util.LoadingTask;
import app.util.NativeAdHelper;

import com.syrarix.leadtosuccess.R;

import java.util.ArrayList;
import java.util.Map;

/**
 * Goals grouped in a pending and a completed section, loaded by DashBoardDataLoader. The three
 * buttons show all sections, the pending one or the completed one. A goal opens its details;
 * coming back from them reloads the dashboard.
 */
public class DashBoardActivity extends BaseActivity implements VisionAdapter.Host {

    public ActivityDashboardBinding binding;
    public ArrayList<Task> pendingGoals = new ArrayList<>();
    public ArrayList<Task> completedGoals = new ArrayList<>();
    /**
     * Order matters: onClick treats index 0 as the pending section and every later index as
     * completed.
     */
    public ArrayList<Map.Entry<String, ArrayList<Task>>> goalSections = new ArrayList<>();
    public String selectedOwnerId;
    public Task selectedVision;

    @Override
    public void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard);
    }

    @Override
    public void setupListeners() {
        NativeAdHelper.loadBannerAd(binding.adView, this);
        binding.btnAllTasks.setOnClickListener(this);
        binding.btnPending.setOnClickListener(this);
        binding.btnCompleted.setOnClickListener(this);
    }

    @Override
    public void loadData() {
        showMessage(getString(R.string.dashBoardTitle));
        setFinishOnBack(true);
        loadGoals();
    }

    /**
     * The loader appends to the goal lists, so each load starts from new ones.
     */
    public void loadGoals() {
        pendingGoals = new ArrayList<>();
        completedGoals = new ArrayList<>();
        new LoadingTask(this, false, "", new DashBoardDataLoader(this)).execute();
    }

    public void showContent(boolean show) {
        binding.recyclerView.setVisibility(show ? View.VISIBLE : View.GONE);
        // The list and the top container are never visible together.
        binding.llTopContainer.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // All sections, or only the one whose button was pressed.
        ArrayList<Map.Entry<String, ArrayList<Task>>> shown = new ArrayList<>();
        for (int i = 0; i < goalSections.size(); i++) {
            // With sections [pending, completed], the all button keeps both. Pending keeps only i
            // 0, since true == true; completed keeps only i 1, since false == false.
            if (view == binding.btnAllTasks || (view == binding.btnPending) == (i == 0)) {
                shown.add(goalSections.get(i));
            }
        }
        // A new adapter on each press, so the shown sections are a snapshot of goalSections at
        // that moment.
        binding.recyclerView.setAdapter(new GoalSectionAdapter(shown));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked; any result code reloads.
        if (requestCode == 100) {
            loadGoals();
        }
    }

    /**
     * One row per section: its title and count over a horizontal list of goal cards.
     */
    public class GoalSectionAdapter extends RecyclerView.Adapter {
        public ArrayList<Map.Entry<String, ArrayList<Task>>> sections;

        public GoalSectionAdapter(ArrayList<Map.Entry<String, ArrayList<Task>>> sections) {
            this.sections = sections;
        }

        @Override
        public int getItemCount() {
            return sections.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            DashboardMainHolderBinding sectionBinding = ((SectionViewHolder) holder).binding;
            Map.Entry<String, ArrayList<Task>> section = sections.get(position);
            // A section keyed "X" with 3 goals shows "X (3)".
            sectionBinding.title.setText(section.getKey() + " (" + section.getValue().size() + ")");
            // A new layout manager and card adapter on every bind, so a recycled row never keeps
            // the goals of the section it showed before.
            sectionBinding.recyclerView.setLayoutManager(new LinearLayoutManager(RecyclerView.HORIZONTAL, false));
            // The activity serves both as context and as VisionAdapter.Host for every section's
            // cards.
            sectionBinding.recyclerView.setAdapter(new VisionAdapter(section.getKey(), section.getValue(), DashBoardActivity.this, DashBoardActivity.this));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_main_holder, parent, false);
            return new SectionViewHolder(view);
        }

        public class SectionViewHolder extends RecyclerView.ViewHolder {
            public DashboardMainHolderBinding binding;

            public SectionViewHolder(View view) {
                super(view);
                // bind attaches the generated binding to the already inflated row.
                binding = DataBindingUtil.bind(view);
            }
        }
    }
}

/*
 * Loads goals for the dashboard and shows them in two sections. onLoad appends the goals from
 * getPendingVisions(true) to activity.pendingGoals and those from getPendingVisions(false) to
 * activity.completedGoals. onClose files both lists under their localised titles, gives the
 * activity a section adapter, writes the counts onto three buttons and tells the activity whether
 * there is anything to show.
 */
package app.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.callback.LifecycleCallbacks;
import app.data.VisionDaoImpl;
import app.model.Task;

import com.syrarix.leadtosuccess.R;
import com.syrarix.leadtosuccess.activities.DashBoardActivity;
import com.syrarix.leadtosuccess.base.roomDb.AppDatabase;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class DashBoardDataLoader implements LifecycleCallbacks
{
    /**
     * Insertion order is kept, so the pending section comes before the completed one.
     */
    public LinkedHashMap<String, ArrayList<Task>> sections;

    public final DashBoardActivity activity;

    public DashBoardDataLoader(DashBoardActivity dashBoardActivity) {
        this.activity = dashBoardActivity;
        this.sections = new LinkedHashMap<>();
    }


    @Override
    public void onOpen()
    {

    }

    @Override
    public void onLoad()
    {
        // The lists are appended to and not cleared here.
        activity.pendingGoals.addAll(((VisionDaoImpl) AppDatabase.getInstance(activity).visionDao()).getPendingVisions(true));
        activity.completedGoals.addAll(((VisionDaoImpl) AppDatabase.getInstance(activity).visionDao()).getPendingVisions(false));
    }

    @Override
    public void onClose()
    {
        this.sections.put(activity.getString(R.string.pending_full), activity.pendingGoals);
        this.sections.put(activity.getString(R.string.completed_full), activity.completedGoals);
        // The entries are copied into a list so the adapter can reach each section by position.
        activity.goalSections = new ArrayList(this.sections.entrySet());
        activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL, false));
        activity.binding.recyclerView.setAdapter(activity.new GoalSectionAdapter(activity.goalSections));
        // The total is the sum of both lists; for example, 3 pending and 2 completed give 5.
        activity.binding.btnAllTasks.setText(activity.getString(R.string.all_goals,activity.pendingGoals.size()+ activity.completedGoals.size()));
        activity.binding.btnPending.setText(activity.getString(R.string.pending, activity.pendingGoals.size()));
        activity.binding.btnCompleted.setText(activity.getString(R.string.completed, activity.completedGoals.size()));
        // Content shows if either list holds a goal; when both are empty, showContent gets false.
        boolean dataLoaded = activity.completedGoals.size() > 0 || activity.pendingGoals.size() > 0;
        activity.showContent(dataLoaded);
    }
}

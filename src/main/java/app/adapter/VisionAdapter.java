/*
 * Binds each Task to a dashboard card through setGoal and opens VisionEditActivity when a card is
 * tapped. Before starting it, the tap stores ownerId and the task on the host, which must be a
 * DashBoardActivity. It then asks for a result with request code 100 and IS_EDITED set to true.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.DashboardHolderBinding;
import app.model.Task;

import com.syrarix.leadtosuccess.R;
import com.syrarix.leadtosuccess.activities.DashBoardActivity;
import com.syrarix.leadtosuccess.activities.VisionEditActivity;

import java.util.ArrayList;

public class VisionAdapter extends RecyclerView.Adapter {
    public String ownerId;
    public ArrayList<Task> visions;
    public Context context;
    public Host host;

    public VisionAdapter(String ownerId, ArrayList<Task> list, Context context, Host host) {
        this.ownerId = ownerId;
        this.visions = list;
        this.context = context;
        this.host = host;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created.
        return visions != null ? visions.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VisionViewHolder holder = (VisionViewHolder) viewHolder;
        Log.i("onBindViewHolder", "onBindViewHolder: " + visions.get(position).title);
        holder.binding.setGoal(visions.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.dashboard_holder, parent, false);
        return new VisionViewHolder(itemView);
    }

    /**
     * Declares no methods. The click handler casts the host to DashBoardActivity, so any other
     * implementation fails on tap.
     */
    public interface Host {
    }

    public class VisionViewHolder extends RecyclerView.ViewHolder {
        public DashboardHolderBinding binding;

        public VisionViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VisionAdapter adapter = getAdapter();
                    Task task = adapter.visions.get(getAdapterPosition());
                    DashBoardActivity activity = (DashBoardActivity) adapter.host;
                    // ownerId belongs to the adapter, so every card passes the same owner.
                    activity.selectedOwnerId = ownerId;
                    activity.selectedVision = task;
                    // The task travels both as the VISION_DATA_TAG extra and as selectedVision on
                    // the activity.
                    activity.startActivityForResult(new Intent(activity, VisionEditActivity.class)
                            .putExtra("IS_EDITED", true).putExtra("VISION_DATA_TAG", task), 100);
                }
            });
        }

        final VisionAdapter getAdapter() {
            return VisionAdapter.this;
        }
    }
}

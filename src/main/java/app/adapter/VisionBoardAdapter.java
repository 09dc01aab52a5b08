/*
 * Shows the VisionActivity's Task list as cards and reorders that list in place while a card is
 * dragged. When the drag ends, the new order goes into each Task's sortOrder and into the vision
 * table. A tap hands the tapped Task to VisionEditActivity with request code 100, so the result
 * returns to VisionActivity.
 */
package app.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.data.VisionDaoImpl;
import app.databinding2.VisionHolderBindingImpl;
import app.model.Task;
import app.util.SwipeCallback;

import com.syrarix.leadtosuccess.R;
import com.syrarix.leadtosuccess.activities.VisionActivity;
import com.syrarix.leadtosuccess.activities.VisionEditActivity;

import java.util.ArrayList;

/**
 * The vision board: one card per goal in ord order. A long press starts a drag; the order is
 * stored when the drag ends. A tap opens the goal's details.
 */
public class VisionBoardAdapter extends RecyclerView.Adapter implements SwipeCallback.SwipeListener {
    public VisionActivity activity;
    public ArrayList<Task> visions;
    /**
     * Used on every long press without a null check, so the owner must set it before a card can be
     * long-pressed.
     */
    public ItemTouchHelper itemTouchHelper;

    public VisionBoardAdapter(VisionActivity activity, ArrayList<Task> list) {
        this.activity = activity;
        this.visions = list;
    }

    @Override
    public int getItemCount() {
        return visions.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((VisionViewHolder) holder).binding.setItemModel(visions.get(position));
        ((VisionViewHolder) holder).binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vision_holder, parent, false);
        return new VisionViewHolder(view);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        // Remove-then-insert leaves the card at toPosition: moving 0 to 2 in [a,b,c] gives [b,c]
        // and then [b,c,a].
        visions.add(toPosition, visions.remove(fromPosition));
        mObservable.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onSwiped(int position) {
    }

    @Override
    public void onDragEnded() {
        VisionDaoImpl visionDao = (VisionDaoImpl) activity.database.visionDao();
        for (int i = 0; i < visions.size(); i++) {
            // Only Tasks whose sortOrder differs are written. Moving the last of three cards to
            // the front gives sortOrders 2, 0, 1 at places 0, 1, 2, so all three are rewritten;
            // swapping the first two rewrites only two.
            if (visions.get(i).sortOrder != i) {
                visions.get(i).sortOrder = i;
                visionDao.updateOrd(visions.get(i).id, i);
            }
        }
    }

    public class VisionViewHolder extends RecyclerView.ViewHolder {
        public VisionHolderBindingImpl binding;

        public VisionViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivityForResult(new Intent(activity, VisionEditActivity.class)
                            .putExtra("IS_EDITED", true).putExtra("VISION_DATA_TAG", visions.get(getAdapterPosition())), 100);
                }
            });
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    itemTouchHelper.startDrag(VisionViewHolder.this);
                    // Returning true consumes the long press, so no tap is reported after it.
                    return true;
                }
            });
        }
    }
}

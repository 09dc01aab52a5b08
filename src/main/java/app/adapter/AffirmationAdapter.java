/*
 * Binds a folder's MediaItem list to rows, passes taps to an ItemClickListener, and reorders that
 * same list in place when a row is dragged. The list is shared with the caller: onMoved changes it
 * during the drag, and onDragEnded then writes each row's place to MediaItem.index and to the
 * database. The constructor leaves itemTouchHelper null, so the owner must set it before the
 * handle can start a drag.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ItemClickListener;
import app.databinding2.RowAffirmationBindingImpl;
import app.model.MediaItem;
import app.util.SwipeCallback;

import com.syrarix.leadtosuccess.R;
import com.syrarix.leadtosuccess.base.roomDb.AppDatabase;

import java.util.ArrayList;

/**
 * A folder's affirmations (row_affirmation). A tap reports onItemClick(pos, 1) and, with
 * showCheck, a tap on the check onItemClick(pos, 2). Rows are dragged by their handle (shown
 * while editMode is set) and the new order is kept in affirmationList.sequenceFolder.
 */
public class AffirmationAdapter extends RecyclerView.Adapter implements SwipeCallback.SwipeListener {
    /**
     * Read at every bind, so changing it only shows on rows that are bound again.
     */
    public boolean showCheck;
    public Context context;
    /**
     * Held, not copied: the moves made here are seen by the caller's list.
     */
    public ArrayList<MediaItem> items;
    public ItemClickListener listener;
    /**
     * Set by the owner after construction; while it is null, touching the handle does nothing.
     */
    public ItemTouchHelper itemTouchHelper;

    public AffirmationAdapter(boolean showCheck, Context context, ArrayList<MediaItem> items, ItemClickListener listener) {
        this.showCheck = showCheck;
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RowAffirmationBindingImpl binding = ((AffirmationViewHolder) holder).binding;
        binding.setItem(items.get(position));
        binding.containerLayout.setVisibility(showCheck ? View.VISIBLE : View.GONE);
        binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AffirmationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_affirmation, parent, false));
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        // Removing first and then inserting at toPosition leaves the row at toPosition in either
        // direction: moving 1 to 3 in [a,b,c,d] gives [a,c,d] and then [a,c,d,b].
        items.add(toPosition, items.remove(fromPosition));
        // Reports a move rather than a change, so the row's view is moved and not rebound.
        mObservable.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onSwiped(int position) {
    }

    @Override
    public void onDragEnded() {
        AppDatabase database = AppDatabase.getInstance(context);
        // Every row is written, not only the moved ones. index is set even when the write fails,
        // and a failing update is only logged, so that row keeps its old stored order while the
        // loop goes on.
        for (int i = 0; i < items.size(); i++) {
            items.get(i).index = i;
            try {
                database.affirmationDao().updateSequenceFolder(items.get(i).mediaId, i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class AffirmationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RowAffirmationBindingImpl binding;

        public AffirmationViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            view.setOnClickListener(this);
            // The row and the check share this listener, and onClick tells them apart by the view
            // it is given.
            binding.containerLayout.setOnClickListener(this);
            // The handle, shown in edit mode, picks the row up for dragging.
            binding.thirdImage.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN && itemTouchHelper != null) {
                        itemTouchHelper.startDrag(AffirmationViewHolder.this);
                    }
                    // Returning false leaves the touch unconsumed, so the handle's other touch
                    // handling still runs.
                    return false;
                }
            });
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is the row's current place in items, which after a move differs
            // from the position it was bound at.
            listener.onItemClick(getAdapterPosition(), v == binding.containerLayout ? 2 : 1);
        }
    }
}

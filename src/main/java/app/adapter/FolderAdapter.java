/*
 * Shows StatusInfo folders in one of three modes fixed by mode, and turns taps, long presses and
 * drags into ItemClickListener calls or database writes. mode picks the row layout when holders
 * are created, and it picks the visible frames and the meaning of a tap each time one happens.
 * items is the caller's list: onMoved reorders it during a drag and onDragEnded stores each
 * folder's new place by its id. itemTouchHelper starts null and has to be set before a long press
 * can drag.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ItemClickListener;
import app.databinding2.RowFolderBindingImpl;
import app.databinding2.RowFolderHeaderBindingImpl;
import app.model.StatusInfo;
import app.util.SwipeCallback;

import com.syrarix.leadtosuccess.R;
import com.syrarix.leadtosuccess.base.roomDb.AppDatabase;

import java.util.ArrayList;

/**
 * Folder rows in three modes. 2 browses (row_folder_header): a tap reports onItemClick(pos, 1), a
 * long press onItemClick(pos, 2) (delete). 4 picks one folder (row_folder with its check): a tap
 * checks that row alone and reports onItemClick(pos, 4). 5 manages (row_folder with edit/delete):
 * a tap or the edit icon reports onItemClick(pos, 1), the delete icon (shown while editMode is
 * set) onItemClick(pos, 2); a long press picks a row up for dragging and the new order is
 * kept in folderList.sequence.
 */
public class FolderAdapter extends RecyclerView.Adapter implements SwipeCallback.SwipeListener {
    /**
     * In any value other than 2, 4 or 5, rows use row_folder with both frames GONE, and a tap
     * anywhere but the delete icon reports 1.
     */
    public int mode;
    public Context context;
    public ArrayList<StatusInfo> items;
    public ItemClickListener listener;
    public ItemTouchHelper itemTouchHelper;

    public FolderAdapter(int mode, Context context, ArrayList<StatusInfo> items, ItemClickListener listener) {
        this.mode = mode;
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
        // Dispatches on the holder's class, which onCreateViewHolder chose from mode.
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).binding.setItem(items.get(position));
            ((HeaderViewHolder) holder).binding.executePendingBindings();
        } else {
            RowFolderBindingImpl binding = ((FolderViewHolder) holder).binding;
            binding.setFolder(items.get(position));
            // leftFrame shows only while picking (4) and rightFrame only while managing (5). GONE
            // removes them from the layout in every other mode.
            binding.leftFrame.setVisibility(mode == 4 ? View.VISIBLE : View.GONE);
            binding.rightFrame.setVisibility(mode == 5 ? View.VISIBLE : View.GONE);
            binding.executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Every row has the default view type, so mode alone decides the layout.
        if (mode == 2) {
            return new HeaderViewHolder(inflater.inflate(R.layout.row_folder_header, parent, false));
        }
        return new FolderViewHolder(inflater.inflate(R.layout.row_folder, parent, false));
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        // Remove-then-insert puts the row at toPosition: moving 3 to 0 in [a,b,c,d] gives [a,b,c]
        // and then [d,a,b,c].
        items.add(toPosition, items.remove(fromPosition));
        mObservable.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onSwiped(int position) {
    }

    @Override
    public void onDragEnded() {
        // Each folder's row index is written as its sequence by id; the StatusInfo objects are not
        // changed. A failed update is logged and the rest still run.
        AppDatabase database = AppDatabase.getInstance(context);
        for (int i = 0; i < items.size(); i++) {
            try {
                database.folderDao().updateSequence(items.get(i).id, i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public RowFolderHeaderBindingImpl binding;

        public HeaderViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at tap time, so it follows any earlier moves.
                    listener.onItemClick(getAdapterPosition(), 1);
                }
            });
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.onItemClick(getAdapterPosition(), 2);
                    // Returning true consumes the long press, so no click is reported after it.
                    return true;
                }
            });
        }
    }

    public class FolderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RowFolderBindingImpl binding;

        public FolderViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            view.setOnClickListener(this);
            // Row, edit icon and delete icon share one listener. onClick only separates out the
            // delete icon, so the edit icon and the row report the same action.
            binding.editIcon.setOnClickListener(this);
            binding.deleteIcon.setOnClickListener(this);
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A drag starts only in mode 5 and only after itemTouchHelper has been set.
                    if (mode == 5 && itemTouchHelper != null) {
                        itemTouchHelper.startDrag(FolderViewHolder.this);
                    }
                    // In other modes the long press is left unconsumed and nothing happens.
                    return mode == 5;
                }
            });
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // The delete icon is tested first, so it reports 2 whatever the mode.
            if (v == binding.deleteIcon) {
                listener.onItemClick(position, 2);
            } else if (mode == 4) {
                // Single choice: every folder's checked flag is rewritten, and notifyChange lets
                // each bound row update through data binding without an adapter notify. Tapping
                // row 2 of 4 leaves only items[2] checked.
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).checked = i == position;
                    items.get(i).notifyChange();
                }
                listener.onItemClick(position, 4);
            } else {
                listener.onItemClick(position, 1);
            }
        }
    }
}

/*
 * Shows KeyValueRecord options and reports every tap by its position. With showSelection it also
 * keeps exactly one record active and marks it with imgIcon. The active flags are rewritten on the
 * caller's list in onClick, followed by a full refresh, because the mark is set in
 * onBindViewHolder.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ItemClickListener;
import app.databinding2.RowSelectionItemBindingImpl;
import app.model.audio.KeyValueRecord;

import com.syrarix.leadtosuccess.R;

import java.util.ArrayList;

/**
 * One row per option (row_selection_item). A tap reports onItemClick(position, position). With
 * showSelection the tapped row becomes the only active one and shows its mark.
 */
public class SelectionAdapter extends RecyclerView.Adapter {
    public boolean showSelection;
    public ArrayList<KeyValueRecord> items;
    public ItemClickListener listener;

    public SelectionAdapter(boolean showSelection, ArrayList<KeyValueRecord> items, ItemClickListener listener) {
        this.showSelection = showSelection;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectionViewHolder row = (SelectionViewHolder) holder;
        row.binding.setItem(items.get(position));
        // Without showSelection the mark never shows, even on active records. INVISIBLE keeps the
        // icon's space, so the rows line up whether marked or not.
        row.binding.imgIcon.setVisibility(showSelection && items.get(position).active ? View.VISIBLE : View.INVISIBLE);
        row.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_selection_item, parent, false));
    }

    public class SelectionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RowSelectionItemBindingImpl binding;

        public SelectionViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            if (showSelection) {
                // Tapping row 1 of 3 leaves the flags false, true, false.
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).active = i == position;
                }
                // Every row is rebound, since the mark is applied in onBindViewHolder rather than
                // through data binding.
                notifyDataSetChanged();
            }
            // Reported in both modes, after any flags have changed.
            listener.onItemClick(position, position);
        }
    }
}

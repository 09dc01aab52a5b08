/*
 * Shows TextRecord tiles, toggles their enabled flag on tap and then reports the tapped position.
 * Tiles are enabled either one at a time or each on its own, depending on multiSelect. The list is
 * the caller's and is changed in place. Each record's notifyChange updates its bound tile through
 * data binding, so the adapter sends no notify of its own.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ItemClickListener;
import app.databinding2.RowImageIconBindingImpl;
import app.model.entry.TextRecord;

import com.syrarix.leadtosuccess.R;

import java.util.ArrayList;

/**
 * Image tiles (row_image_icon); the enabled one is framed. A tap marks the tile (alone, unless
 * multiSelect) and reports onItemClick(position, position).
 */
public class ImageAdapter extends RecyclerView.Adapter {
    /**
     * Chosen at construction: with it, a tap flips only the tapped tile; without it, the tapped
     * tile becomes the only enabled one.
     */
    public boolean multiSelect;
    public ArrayList<TextRecord> items;
    public ItemClickListener listener;

    public ImageAdapter(boolean multiSelect, ArrayList<TextRecord> items, ItemClickListener listener) {
        this.multiSelect = multiSelect;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ImageViewHolder) holder).binding.setItem(items.get(position));
        ((ImageViewHolder) holder).binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_image_icon, parent, false));
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RowImageIconBindingImpl binding;

        public ImageViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // With multiSelect, tapping an enabled tile disables it. Without it, tapping the
            // enabled tile keeps it enabled. Every record gets notifyChange, including the ones
            // that did not change.
            for (int i = 0; i < items.size(); i++) {
                if (multiSelect && i == position) {
                    items.get(i).enabled = !items.get(i).enabled;
                } else if (!multiSelect) {
                    items.get(i).enabled = i == position;
                }
                items.get(i).notifyChange();
            }
            // Both arguments are the position, so the listener gets no separate action code.
            listener.onItemClick(position, position);
        }
    }
}

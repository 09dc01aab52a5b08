/*
 * Binds each ItemInfo to a drawer row through data binding and sends taps on the row, or on its
 * layoutSub area, to the ItemClickListener with the row's adapter position.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ItemClickListener;
import app.databinding2.RowDrawerItemBinding;
import app.model.item.ItemInfo;

import com.syrarix.leadtosuccess.R;

import java.util.ArrayList;

/**
 * Drawer rows. Every tap reports onItemClick with 1 as the second argument.
 */
public class DrawerAdapter extends RecyclerView.Adapter {
    public ItemClickListener listener;
    public ArrayList<ItemInfo> items;

    public DrawerAdapter(ArrayList<ItemInfo> list, ItemClickListener listener){
        this.items = list;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Only DrawerViewHolder instances are bound, and onCreateViewHolder creates no other
            // kind.
            if(holder instanceof DrawerViewHolder){
                ((DrawerViewHolder)holder).binding.setCategory(items.get(position));
                ((DrawerViewHolder)holder).binding.executePendingBindings();
            }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_drawer_item, parent, false);
        return new DrawerViewHolder(view);
    }

    public class DrawerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RowDrawerItemBinding binding;
        public DrawerViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);

            // The sub layout registers the same handler, so a tap that lands on it and is taken
            // there still reports the row.
            view.setOnClickListener(this);
            binding.layoutSub.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With only a default branch, the tapped view's id never changes what is reported.
            switch (v.getId()){
                    default:
                        // getAdapterPosition can be RecyclerView.NO_POSITION, -1, while the row is
                        // being removed, and is passed on as it is.
                        listener.onItemClick(getAdapterPosition(),1);
                        break;
            }

        }
    }
}

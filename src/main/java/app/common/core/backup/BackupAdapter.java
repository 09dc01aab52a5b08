/*
 * Shows BackupFileItem rows in a RecyclerView and forwards taps to an ItemClickListener.
 * getItemCount and onBindViewHolder read the caller's list directly, so the caller changes that
 * list and then notifies the adapter. Each view holder looks up its three text views once and sets
 * a click listener that reports the holder's position at the moment of the tap.
 */
package app.common.core.backup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrarix.leadtosuccess.R;

import java.util.ArrayList;

import app.backup.drive.BackupFileItem;
import app.callback.ItemClickListener;

/**
 * Rows of backups: name, date and size. A tap reports the row's position to the listener.
 */
public class BackupAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * This is the caller's list itself, not a copy, so a change made without a notify leaves the
     * shown rows out of step with it.
     */
    public ArrayList<BackupFileItem> items;
    public ItemClickListener listener;

    public BackupAdapter(Context context, ArrayList<BackupFileItem> items, ItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent so the row gets layout params, but not attached, because
        // RecyclerView attaches rows itself.
        return new BackupViewHolder(LayoutInflater.from(context).inflate(R.layout.row_backup_file, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BackupViewHolder holder = (BackupViewHolder) viewHolder;
        BackupFileItem item = items.get(position);
        holder.nameView.setText(item.name);
        holder.dateView.setText(item.date);
        holder.sizeView.setText(item.size);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class BackupViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView, dateView, sizeView;

        public BackupViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.backupName);
            dateView = view.findViewById(R.id.backupDate);
            sizeView = view.findViewById(R.id.backupSize);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read on each tap, so it follows later moves and removals. It
                    // can be RecyclerView.NO_POSITION (-1) while a layout is pending. Both
                    // arguments carry the same value.
                    listener.onItemClick(getAdapterPosition(), getAdapterPosition());
                }
            });
        }
    }
}

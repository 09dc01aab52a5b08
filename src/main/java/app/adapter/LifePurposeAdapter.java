/*
 * Lists the activity's Tab entries and routes each row's three icons. Edit hands the Tab to
 * AddLifePurposeActivity with request code 100, so the result comes back to LifePurposeActivity.
 * Help shows a dialog with the Tab's title and a fixed message. Delete asks for confirmation and
 * then blanks the stored text. The Tab is changed in place, and only its own row is refreshed, and
 * only after the database reports a changed row.
 */
package app.adapter;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.OkCancelListener;
import app.data.LifePurposeDaoImpl;
import app.databinding2.LifePurposeHolderBindingImpl;
import app.model.Tab;
import app.util.ConfirmDialog;

import com.syrarix.leadtosuccess.R;
import com.syrarix.leadtosuccess.activities.AddLifePurposeActivity;
import com.syrarix.leadtosuccess.activities.LifePurposeActivity;
import com.syrarix.leadtosuccess.base.roomDb.AppDatabase;

import java.util.ArrayList;

/**
 * Life purpose rows: title and text, with help, edit and delete icons. Edit opens
 * AddLifePurposeActivity for request 100; delete clears the entry's text.
 */
public class LifePurposeAdapter extends RecyclerView.Adapter {
    public LifePurposeActivity activity;
    /**
     * The activity's own list, read by position at every bind and tap.
     */
    public ArrayList<Tab> lifePurposes;

    public LifePurposeAdapter(LifePurposeActivity activity, ArrayList<Tab> list) {
        this.activity = activity;
        this.lifePurposes = list;
    }

    @Override
    public int getItemCount() {
        return lifePurposes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((LifePurposeViewHolder) holder).binding.setModel(lifePurposes.get(position));
        ((LifePurposeViewHolder) holder).binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.life_purpose_holder, parent, false);
        return new LifePurposeViewHolder(view);
    }

    public class LifePurposeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public LifePurposeHolderBindingImpl binding;

        public LifePurposeViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            // The text is shown, not edited, in the row.
            binding.valueEdit.setKeyListener(null);
            binding.imgDelete.setOnClickListener(this);
            binding.imgEdit.setOnClickListener(this);
            binding.imgHelp.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Captured at tap time, so the confirm callback acts on this Tab even if the rows
            // change before OK is pressed.
            final Tab lifePurpose = lifePurposes.get(getAdapterPosition());
            if (v == binding.imgEdit) {
                activity.startActivityForResult(new Intent(activity, AddLifePurposeActivity.class)
                        .putExtra("IS_EDITED", true).putExtra("VISION_DATA_TAG", lifePurpose), 100);
            } else if (v == binding.imgHelp) {
                // The positive button has no listener, so OK only closes the dialog.
                new AlertDialog.Builder(activity).setTitle(lifePurpose.title)
                        .setMessage(R.string.lifePurposeHelp).setPositiveButton(android.R.string.ok, null).show();
            } else {
                new ConfirmDialog().showConfirmDialog(activity.getString(R.string.lifePurposeDeleteTitle),
                        activity.getString(R.string.lifePurposeDeleteMsg), "", "", activity, new OkCancelListener() {
                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onOk() {
                                // Cleared in memory before the write, so the Tab stays blank even
                                // when update changes no row.
                                lifePurpose.value = "";
                                // update's return is the number of rows changed; the row is
                                // refreshed only when that is above 0.
                                if (((LifePurposeDaoImpl) AppDatabase.getInstance(activity).lifePurposeDao()).update(lifePurpose) > 0) {
                                    // The row is found by the captured object rather than by the
                                    // old position, so a row that has moved is refreshed where it
                                    // now is.
                                    LifePurposeAdapter.this.notifyItemChanged(lifePurposes.indexOf(lifePurpose));
                                }
                            }
                        });
            }
        }
    }
}

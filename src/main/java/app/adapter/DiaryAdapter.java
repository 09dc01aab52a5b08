package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ActionListener;
import app.databinding2.DiaryDataBodyCheckLayoutBinding;
import app.databinding2.DiaryDataRowLayoutBinding;
import app.listeners.ToDoActionListener;
import app.listeners.ToDoDeleteCallback;
import app.model.CheckListModel;
import app.util.ConfirmDialog;

import com.syrarix.leadtosuccess.R;
import com.syrarix.leadtosuccess.activities.AddToDoTaskActivity;
import com.syrarix.leadtosuccess.activities.ToDolistActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

public class DiaryAdapter extends RecyclerView.Adapter {

    public boolean inSelectionMode = false;
    public boolean allSelected = false;
    public ArrayList<Object> selectedKeys = new ArrayList<>();
    public ArrayList<CheckListModel> entries;
    public Context context;
    /**
     * Drawn from on every bind, so a row's tint changes each time it is rebound.
     */
    public Random random;
    public ActionListener listener;
    /**
     * Set by onCreateActionMode and null until the action mode has been created once.
     */
    public MenuItem selectAllItem;
    /**
     * onCreateActionMode turns on selection mode and fills the menu. selectAllItem is kept so that select-all can
     * swap its icon later.
     */
    public ActionMode.Callback actionCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            try {
                inSelectionMode = true;
                mode.getMenuInflater().inflate(R.menu.action_menu, menu);
                selectAllItem = menu.findItem(R.id.selectAll);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Returns true even when inflation fails, so the action mode still starts with
            // selection mode on.
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu was not changed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem menuItem) {
            switch (menuItem.getItemId()) {
                case R.id.delete: {
                    ToDolistActivity activity = ((ToDoActionListener) listener).activity;
                    new ConfirmDialog().showConfirmDialog("", "", "", "", activity, new ToDoDeleteCallback(activity, selectedKeys));
                    return true;
                }
                case R.id.selectAll:
                    // Cleared first, so turning select-all off leaves nothing selected and turning
                    // it on rebuilds the full set without duplicates. For example, three entries
                    // unfiltered give [0, 1, 2].
                    selectedKeys.clear();
                    if (!allSelected) {
                        selectAllItem.setIcon(R.drawable.ic_selectall);
                        for (int i = 0; i < entries.size(); i++) {
                            if (ToDolistActivity.isFiltered) {
                                selectedKeys.add(entries.get(i).id);
                            } else {
                                selectedKeys.add(i);
                            }
                        }
                        allSelected = true;
                    } else {
                        selectAllItem.setIcon(R.drawable.select_all_empty);
                        allSelected = false;
                    }
                    notifyDataSetChanged();
                    return true;
                default:
                    return true;
            }

        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Closing the action mode resets all selection state and redraws, so every overlay
            // disappears.
            inSelectionMode = false;
            allSelected = false;
            selectedKeys.clear();
            notifyDataSetChanged();
        }
    };

    public DiaryAdapter(Context context, ArrayList<CheckListModel> list, ActionListener listener) {
        this.entries = list;
        this.context = context;
        this.listener = listener;
        random = new Random();
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DiaryViewHolder holder = (DiaryViewHolder) viewHolder;
        CheckListModel entry = entries.get(position);
        holder.binding.setViewModel(entries.get(position));
        // An alpha of 50 out of 255 keeps the random colour faint.
        holder.binding.viewOne.setBackgroundColor(Color.argb(50, random.nextInt(256), random.nextInt(256), random.nextInt(256)));
        // The month header is hidden when the previous entry falls in the same month
        if (position > 0) {
            // entryMonth and previousMonth are built by identical steps from their timestamps, so
            // only the month and year taken from those timestamps differ between them.
            Calendar entryTime = Calendar.getInstance();
            entryTime.setTimeInMillis(entry.timestamp);

            Calendar entryMonth = Calendar.getInstance();
            entryMonth.set(entryMonth.MONTH, entryTime.get(entryMonth.MONTH));
            entryMonth.set(entryMonth.YEAR, entryTime.get(entryMonth.YEAR));
            entryMonth.set(entryMonth.DATE, 0);
            entryMonth.set(entryMonth.MINUTE, 0);
            entryMonth.set(entryMonth.SECOND, 0);
            entryMonth.set(entryMonth.MILLISECOND, 0);


            Calendar previousTime = Calendar.getInstance();
            previousTime.setTimeInMillis(entries.get(position - 1).timestamp);

            Calendar previousMonth = Calendar.getInstance();
            previousMonth.set(previousMonth.MONTH, previousTime.get(previousMonth.MONTH));
            previousMonth.set(previousMonth.YEAR, previousTime.get(previousMonth.YEAR));
            previousMonth.set(previousMonth.DATE, 0);
            previousMonth.set(previousMonth.MINUTE, 0);
            previousMonth.set(previousMonth.SECOND, 0);
            previousMonth.set(previousMonth.MILLISECOND, 0);
            if (entryMonth.equals(previousMonth)) {
                // Stored on the model rather than the view, so the value depends on the list order
                // at bind time.
                entries.get(position).monthVisibility = View.GONE;
            } else {
                entries.get(position).monthVisibility = View.VISIBLE;
            }
        } else {
            entries.get(position).monthVisibility = View.VISIBLE;
        }
        TextView monthHeader = holder.itemView.findViewById(R.id.monthHeader);
        monthHeader.setVisibility(entry.monthVisibility);
        // Formats the header as the full month name and four-digit year in the device locale.
        monthHeader.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(entry.timestamp));
        // notifyChange pushes the updated model fields to the data binding.
        entries.get(position).notifyChange();
        // Follows the same key rule as toggleSelection, ids when filtered and positions otherwise,
        // so the overlay matches what was selected.
        if (ToDolistActivity.isFiltered) {
            if (selectedKeys.contains(entries.get(position).id)) {
                holder.binding.selectionOverlay.setVisibility(View.VISIBLE);

            } else {
                holder.binding.selectionOverlay.setVisibility(View.GONE);
            }
        } else {
            if (selectedKeys.contains(position)) {
                holder.binding.selectionOverlay.setVisibility(View.VISIBLE);

            } else {
                holder.binding.selectionOverlay.setVisibility(View.GONE);
            }
        }
        // Type 1 entries show their unchecked lines in the nested list instead of the body text,
        // and the nested adapter caps them at five.
        if (entry.type == 1) {
            holder.binding.bodyText.setVisibility(View.GONE);
            holder.binding.checkList.setVisibility(View.VISIBLE);
            holder.checkAdapter.items = entry.unchecked;
            holder.checkAdapter.notifyDataSetChanged();
        } else {
            holder.binding.bodyText.setVisibility(View.VISIBLE);
            holder.binding.checkList.setVisibility(View.GONE);
        }
        // Applies the bindings now rather than on the next frame, so a recycled row does not
        // briefly show the old entry.
        holder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.diary_data_row_layout, parent, false);
        return new DiaryViewHolder(itemView);
    }

    public class DiaryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public DiaryDataRowLayoutBinding binding;
        public CheckListAdapter checkAdapter;

        public DiaryViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // Both the title and the body areas take clicks and long clicks, so either one opens
            // or selects the entry.
            binding.titleLayout.setOnClickListener(this);
            binding.bodyLayout.setOnClickListener(this);
            binding.titleLayout.setOnLongClickListener(this);
            binding.bodyLayout.setOnLongClickListener(this);

            // Each row has its own CheckListAdapter. Nested scrolling is off, so the inner list
            // does not scroll separately from the outer list.
            binding.checkList.setLayoutManager(new LinearLayoutManager(DiaryAdapter.this.context));
            binding.checkList.setNestedScrollingEnabled(false);
            checkAdapter = new CheckListAdapter();
            binding.checkList.setAdapter(checkAdapter);
        }

        @Override
        public void onClick(View v) {
            if (!inSelectionMode) {
                ToDoActionListener actionListener = (ToDoActionListener) listener;
                int position = getAdapterPosition();
                Intent intent = new Intent(actionListener.activity, AddToDoTaskActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("Status", 102);
                // The adapter position indexes whichever list is shown: filteredList when
                // filtering is on, taskList otherwise. The entry is sent with status 102, and the
                // result comes back with request code 103.
                intent.putExtra("DataObject", (ToDolistActivity.isFiltered ? actionListener.activity.filteredList : actionListener.activity.taskList).get(position));
                actionListener.activity.startActivityForResult(intent, 103);
            } else {
                toggleSelection(getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (!inSelectionMode) {
                AppCompatActivity activity = (AppCompatActivity) v.getContext();
                // The action mode is started before the toggle because toggleSelection only
                // changes selectedKeys while inSelectionMode is true, which onCreateActionMode
                // sets.
                activity.getDelegate().startSupportActionMode(actionCallback);
                toggleSelection(getAdapterPosition());
                return true;
            }
            // Long presses are always consumed, so a click does not also fire.
            return true;
        }

        /**
         * In filtered mode the pos argument is ignored, and the entry id at the current adapter
         * position is toggled instead.
         */
        public void toggleSelection(Integer pos) {
            if (ToDolistActivity.isFiltered) {
                if (inSelectionMode) {
                    if (!selectedKeys.contains(entries.get(getAdapterPosition()).id)) {
                        selectedKeys.add(entries.get(getAdapterPosition()).id);

                    } else {
                        // The cast to Object picks remove(Object), so the id value is removed
                        // rather than the element at that index.
                        selectedKeys.remove((Object) entries.get(getAdapterPosition()).id);

                    }
                }
            } else {
                if (inSelectionMode) {
                    if (!selectedKeys.contains(pos)) {
                        selectedKeys.add(pos);

                    } else {
                        // pos is declared Integer, not int, so this also calls remove(Object) and
                        // removes the value rather than the element at that index.
                        selectedKeys.remove(pos);

                    }
                }
            }
            // Redraws every row so the overlays keep step with selectedKeys.
            notifyDataSetChanged();
        }

    }

    /**
     * Nested preview list for one diary row. items is assigned by the outer bind and may be null
     * before that.
     */
    public class CheckListAdapter extends RecyclerView.Adapter {
        public ArrayList<String> items;

        @Override
        public int getItemCount() {
            // With no list assigned yet, the preview has no rows.
            if (items == null)
                return 0;
            else if (items.size() > 5) {
                // Shows at most five lines, so with eight unchecked items only the first five are
                // bound.
                return 5;
            } else {
                return items.size();
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            CheckViewHolder holder = (CheckViewHolder) viewHolder;
            holder.binding.titleText.setText(items.get(position));
            holder.binding.executePendingBindings();

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CheckViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.diary_data_body_check_layout, parent, false));
        }

        public class CheckViewHolder extends RecyclerView.ViewHolder {
            public DiaryDataBodyCheckLayoutBinding binding;

            public CheckViewHolder(View itemView) {
                super(itemView);
                binding = DataBindingUtil.bind(itemView);
            }
        }
    }
}

/*
 * Drives a checklist editor in which every row is editable text, addressed by one adapter
 * position: the headers first, then the unchecked items, then the checked ones. Typing writes
 * straight into items or checkedItems and into itemList, then tells the owning activity. A box tap
 * goes to OnItemMoveListener, and a removal goes through onItemsChanged, leaving the listener to
 * rebuild the rows. The listener has to be a TaskReorderListener and touchHelperHolder a
 * TaskTouchHelperHolder, because both are cast without a check. An EditText's tag is the shared
 * guard that keeps text set by code from being taken as typing.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.BodyItemRawLayoutBinding;
import app.databinding2.EditAddTitleHolderBinding;
import app.listeners.TaskTouchHelperHolder;
import app.listeners.TaskReorderListener;
import app.touch.TouchHelperHolder;
import app.touch.MoveSource;
import app.util.SelectEndRunnable;

import com.syrarix.leadtosuccess.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The checklist editor's rows: the header rows (header 0 is the title), then one EditText row per
 * unchecked item, then one per checked item. items and checkedItems are the editor's own lists;
 * itemList mirrors every row in adapter order for ItemTouchHelperCallback, which moves the dragged
 * row in it, and onClearView copies the new order back.
 */
public class ItemAdapter extends RecyclerView.Adapter implements MoveSource {

    /**
     * onItemChanged asks for a refresh showing a position. moveItemToEnd gets an unchecked item's
     * index in items, and moveItemToStart a checked item's index in checkedItems.
     */
    public interface OnItemMoveListener {
        void onItemChanged(int position, String text, int action);

        void moveItemToEnd(int index);

        void moveItemToStart(int index);
    }

    public Context context;
    public List<String> headers;
    public ArrayList<String> items;
    public ArrayList<String> checkedItems;
    /**
     * Must hold one entry per row, headers included, in adapter order. afterTextChanged and
     * onClearView index it by adapter position, so the owner has to fill it before either runs.
     */
    public ArrayList<String> itemList = new ArrayList<>();
    /** Index in items of the row that takes the focus when it is next bound; -1 for none. */
    public int focusPosition = -1;
    public OnItemMoveListener listener;
    /**
     * Cast to TaskTouchHelperHolder when a handle is touched, so it must be set before then.
     */
    public TouchHelperHolder touchHelperHolder;

    public ItemAdapter(Context context, List<String> headers, ArrayList<String> items, ArrayList<String> checkedItems, OnItemMoveListener listener) {
        this.context = context;
        this.headers = headers;
        this.items = items;
        this.checkedItems = checkedItems;
        this.listener = listener;
    }

    /** The index in items of an adapter position (checked rows follow the unchecked ones). */
    public int getItemIndex(int position) {
        // With 1 header, 3 unchecked and 2 checked, position 5 gives index 4. That is at least
        // items.size() 3, so the row is checkedItems[1].
        return position - headers.size();
    }

    @Override
    public int getItemCount() {
        return headers.size() + items.size() + checkedItems.size();
    }

    /** 0 header, 1 unchecked item, 2 checked item: a row is only dragged over rows of its type. */
    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) return 0;
        // With 1 header and 3 unchecked items, position 3 gives index 2, which is less than 3, so
        // the type is 1.
        return getItemIndex(position) < items.size() ? 1 : 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            return new TitleViewHolder(inflater.inflate(R.layout.edit_add_title_holder, parent, false));
        }
        // Types 1 and 2 share one layout; onBindViewHolder sets the box and strike-through from
        // the index.
        return new ItemViewHolder(inflater.inflate(R.layout.body_item_raw_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof TitleViewHolder) {
            TitleViewHolder host = (TitleViewHolder) viewHolder;
            // The watcher is off while the text is set, so a rebind is not taken for typing.
            host.binding.titleEditText.removeTextChangedListener(host.watcher);
            // Header rows come first, so the position indexes headers directly.
            setText(host.binding.titleEditText, headers.get(position));
            host.binding.titleEditText.addTextChangedListener(host.watcher);
            return;
        }
        final ItemViewHolder holder = (ItemViewHolder) viewHolder;
        if (holder.binding.editText.getTag() != null) {
            // A split or merge listener tagged the row and still reads its text and cursor: the
            // row is bound again once the listener has finished.
            holder.binding.editText.post(() -> {
                holder.binding.editText.setTag(null);
                // By the time the post runs, the holder may have been removed or recycled and have
                // no position; then it is not rebound. Otherwise notifyItemChanged binds it again
                // with the tag cleared.
                if (holder.getAdapterPosition() >= 0) notifyItemChanged(holder.getAdapterPosition());
            });
            // The row keeps its old content until the posted rebind.
            return;
        }
        int index = getItemIndex(position);
        boolean checked = index >= items.size();
        // A tagged EditText ignores its own text changes: while the text is set here, and while
        // the split and merge listeners work on it.
        holder.binding.editText.setTag("Stop");
        setText(holder.binding.editText, checked ? checkedItems.get(index - items.size()) : items.get(index));
        // Cleared straight away, so later typing reaches afterTextChanged again.
        holder.binding.editText.setTag(null);
        holder.binding.checkboxImage.setImageResource(checked ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
        // Holders are reused between checked and unchecked rows, so the strike flag has to be
        // masked out as well as added.
        holder.binding.editText.setPaintFlags(checked ? holder.binding.editText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG : holder.binding.editText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        // focusPosition is reset before focusing so the focus is given once and later binds of
        // this row do not take it again. The runnable is posted so it runs after this bind.
        if (!checked && index == focusPosition) {
            focusPosition = -1;
            holder.binding.editText.requestFocus();
            holder.binding.editText.post(new SelectEndRunnable(holder.binding.editText));
        }
    }

    /** Sets the text only when it differs, so the cursor of the row being typed in stays put. */
    public void setText(android.widget.EditText editText, String text) {
        // Text equal to what is shown is left alone, so a rebind of the row being typed in does
        // not call setText.
        if (!editText.getText().toString().equals(text)) {
            editText.setText(text);
        }
    }

    /** After a merge or a removal: the listener refreshes the rows and shows the focused one. */
    public void onItemsChanged() {
        // With 1 header and focusPosition -1, this gives 1 + 0 = 1. With no items and one header,
        // getItemCount() - 1 is 0, so the header is shown.
        int position = Math.min(headers.size() + Math.max(focusPosition, 0), getItemCount() - 1);
        listener.onItemChanged(position, "", 1);
    }

    /** After a drag: the rows' new order goes back into items and checkedItems. */
    public void onClearView() {
        boolean moved = false;
        // The first items.size() rows map to items at i and the rest to checkedItems at i -
        // items.size(): with 2 unchecked, i = 3 is checkedItems[1]. Only differing entries are
        // written, and the sizes stay the same because a drag only reorders rows.
        for (int i = 0; i < items.size() + checkedItems.size(); i++) {
            String text = itemList.get(headers.size() + i);
            ArrayList<String> list = i < items.size() ? items : checkedItems;
            int index = i < items.size() ? i : i - items.size();
            if (!text.equals(list.get(index))) {
                list.set(index, text);
                moved = true;
            }
        }
        // A drag that returns a row to where it was changes nothing and reports nothing.
        if (moved) {
            ((TaskReorderListener) listener).activity.onTaskChanged();
        }
    }

    /** The title row; EditTextWatcher copies its text into header 0 and the task's title. */
    public class TitleViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets listener objects built with this holder reach the adapter.
         */
        public final ItemAdapter adapter = ItemAdapter.this;
        public EditAddTitleHolderBinding binding;
        public EditTextWatcher watcher;

        public TitleViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            watcher = new EditTextWatcher(this);
        }
    }

    /**
     * An item row: Next splits it at the cursor, backspace at its start merges it into the row
     * above, the box checks or unchecks it, the cross removes it and the handle drags it.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnTouchListener, TextWatcher {
        public final ItemAdapter adapter = ItemAdapter.this;
        public BodyItemRawLayoutBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // Sentence-capitalised text with IME_ACTION_NEXT, so the keyboard's action key reaches
            // EditorActionListener.
            binding.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
            binding.editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            binding.editText.setOnEditorActionListener(new EditorActionListener(this));
            binding.editText.setOnKeyListener(new BackspaceKeyListener(this));
            binding.editText.addTextChangedListener(this);
            binding.checkboxImage.setOnClickListener(this);
            binding.removeImage.setOnClickListener(this);
            binding.handleImage.setOnTouchListener(this);
        }

        @Override
        public void onClick(View v) {
            // The index is taken before the lists change. Because the adapter is told of the
            // removal only later, getAdapterPosition below still returns the removed row's
            // position.
            int index = getItemIndex(getAdapterPosition());
            if (v == binding.removeImage) {
                if (index < items.size()) {
                    items.remove(index);
                    // Focus goes to the row above; removing index 0 gives -1, which onItemsChanged
                    // treats as 0.
                    focusPosition = index - 1;
                } else {
                    checkedItems.remove(index - items.size());
                    focusPosition = -1;
                }
                ItemAdapter.this.notifyItemRemoved(getAdapterPosition());
                onItemsChanged();
            } else if (index < items.size()) {
                // A box tap changes no list here; the listener moves the item between the lists.
                listener.moveItemToEnd(index);
            } else {
                listener.moveItemToStart(index - items.size());
            }
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                ((TaskTouchHelperHolder) touchHelperHolder).itemTouchHelper.startDrag(this);
            }
            // The touch is not consumed, so other touch handling on the handle still runs.
            return false;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            int position = getAdapterPosition();
            // Skipped while the text is being set by code, while the split or merge listeners are
            // working, or when the row has no position (-1).
            if (binding.editText.getTag() != null || position < 0) return;
            int index = getItemIndex(position);
            if (index < items.size()) {
                items.set(index, s.toString());
            } else {
                checkedItems.set(index - items.size(), s.toString());
            }
            // Kept in step so a following drag carries the new text, because onClearView copies
            // from itemList.
            itemList.set(position, s.toString());
            ((TaskReorderListener) listener).activity.onTaskChanged();
        }
    }
}

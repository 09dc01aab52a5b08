/*
 * Handles the delete key for one checklist line row of ItemAdapter. On key-down with the cursor at
 * position 0, it drops the row's item from the shared items list, moves focus one line up, folds
 * any leftover text into that line and calls onItemsChanged. The holder supplies the adapter, the
 * binding and the position. Every path returns false, so the key is never consumed and the
 * EditText's own handling still runs.
 */
package app.adapter;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

public class BackspaceKeyListener implements View.OnKeyListener {
    public final ItemAdapter.ItemViewHolder host;

    public BackspaceKeyListener(ItemAdapter.ItemViewHolder host) {
        this.host = host;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        try {
            if (event.getAction() != KeyEvent.ACTION_DOWN) return false;
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                // getItemIndex maps the adapter position to an index in items. The headers sit
                // before the items, which is why the refresh below adds headers.size() back.
                int index = host.adapter.getItemIndex(host.getAdapterPosition());
                // With the cursor at the start (no text selected), removes this line and appends its
                // text to the previous line
                if (host.binding.editText.getSelectionStart() == 0 && host.binding.editText.getSelectionEnd() == 0 && ((host.adapter.items.size() > 1 && index > 0) || (host.binding.editText.getText().toString().length() == 0))) {
                    Log.i("onKey", "onKey: " + index);
                    // The removed line's text is still read from editText further down, after this
                    // removal.
                    host.adapter.items.remove(index);
                    host.adapter.notifyItemRemoved(host.getAdapterPosition());
                    // Index 0 only gets this far when the first line is empty. It stays 0, so
                    // focus stays on the new first line.
                    if (index > 0)
                        index = index - 1;
                    host.adapter.focusPosition = index;
                    host.binding.editText.setTag("Change");
                    if (host.binding.editText.getText().toString().length() > 0) {
                        String mergedText = "";
                        // For example, a previous line "buy" and this line "eggs" with the cursor
                        // at 0 merge into "buyeggs".
                        if (host.binding.editText.getText().toString().length() > host.binding.editText.getSelectionStart())
                            mergedText = host.binding.editText.getText().toString().substring(host.binding.editText.getSelectionStart(), host.binding.editText.getText().toString().length());
                        mergedText = host.adapter.items.get(index).concat(mergedText);
                        host.adapter.items.set(index, mergedText);
                        host.adapter.notifyItemChanged(host.adapter.focusPosition + host.adapter.headers.size());
                    } else {
                        host.adapter.notifyItemChanged(host.adapter.focusPosition + host.adapter.headers.size());
                    }
                    host.adapter.onItemsChanged();
                    return false;
                }
                return false;
            } else {
                return false;
            }
        } catch (Exception ex) {
            // Any exception, such as an index out of range, is printed, and the key falls through
            // as unconsumed.
            ex.printStackTrace();
        }
        return false;
    }
}

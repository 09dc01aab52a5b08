/*
 * Handles the keyboard's Next action on a checklist line of ItemAdapter. Text before the cursor is
 * kept in the current item, and the rest is inserted as the following item and reported to the
 * adapter's listener with 0 as the last argument. All editor actions are consumed, whether or not
 * a split happens.
 */
package app.adapter;

import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public class EditorActionListener implements TextView.OnEditorActionListener {
    public final ItemAdapter.ItemViewHolder host;

    public EditorActionListener(ItemAdapter.ItemViewHolder host) {
        this.host = host;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        try {
            int index = host.adapter.getItemIndex(host.getAdapterPosition());
            // "Next" splits the current line at the cursor into a new item below it
            if (event == null && actionId == EditorInfo.IME_ACTION_NEXT) {
                // Reaching this point needs a null event, which soft keyboard actions have;
                // actions that come with a KeyEvent are not split.
                if (host.adapter.items.size() > 0) {
                    String nextValue = "";
                    Log.i("onEditorAction", "onTextChanged: " + host.binding.editText.getText().toString().length() + "//" + host.binding.editText.getSelectionStart());
                    if(host.binding.editText.getText().toString().length() > host.binding.editText.getSelectionStart()){
                        host.binding.editText.setTag("Stop");
                        host.adapter.items.set(index, host.binding.editText.getText().toString().substring(0, host.binding.editText.getSelectionStart()));
                        host.adapter.notifyItemChanged(index);
                    }
                    // Keeps only the text before the cursor. For example, "buyeggs" with the
                    // cursor at 3 leaves "buy" here, and "eggs" becomes nextValue.
                    host.adapter.items.set(index, host.binding.editText.getText().toString().substring(0, host.binding.editText.getSelectionStart()));
                    host.adapter.notifyItemChanged(host.getAdapterPosition());
                    if (host.binding.editText.getText().toString().length() > host.binding.editText.getSelectionStart()) {
                        nextValue = host.binding.editText.getText().toString().substring(host.binding.editText.getSelectionStart(), host.binding.editText.getText().toString().length());
                    }
                    // focusPosition is set to the new item's index in items, one past the current
                    // one.
                    host.adapter.focusPosition = index + 1;
                    host.adapter.items.add(host.adapter.focusPosition, nextValue);
                    // Insertion is reported at the adapter position after this row, which differs
                    // from the items index by the header offset.
                    host.adapter.notifyItemInserted(host.getAdapterPosition() + 1);
                    host.adapter.listener.onItemChanged(host.getAdapterPosition() + 1, nextValue, 0);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Every editor action is reported as handled, including ones that are not split.
        return true;
    }
}

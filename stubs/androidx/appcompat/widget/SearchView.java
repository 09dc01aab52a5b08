package androidx.appcompat.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Stand-in for AppCompat's SearchView, on a LinearLayout holding a text field and a close button.
 * OnQueryTextListener hears onQueryTextSubmit and onQueryTextChange, OnCloseListener onClose (true
 * when the listener has handled the close itself).
 */
public class SearchView extends LinearLayout {
    private final EditText field;
    private OnQueryTextListener queryListener;
    private OnCloseListener closeListener;

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    public interface OnCloseListener {
        /**
         * Defaults to false here, whereas AppCompat's onClose() is abstract and every listener
         * must implement it.
         */
        default boolean onClose() {
            return false;
        }
    }

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        field = new EditText(context);
        field.setSingleLine(true);
        field.setHint(android.R.string.search_go);
        field.setMinEms(6);
        field.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(field, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        ImageView close = new ImageView(context);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (queryListener != null) {
                    queryListener.onQueryTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        field.setOnEditorActionListener((view, actionId, event) -> {
            submit();
            return true;
        });
        // There is no iconified state, so an unhandled close only clears focus, whereas AppCompat
        // collapses the view to its icon.
        close.setOnClickListener(view -> {
            if (field.length() > 0) {
                setQuery("", false);
            } else if (closeListener == null || !closeListener.onClose()) {
                field.clearFocus();
            }
        });
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.queryListener = listener;
    }

    public void setOnCloseListener(OnCloseListener listener) {
        this.closeListener = listener;
    }

    public CharSequence getQuery() {
        return field.getText();
    }

    /** Puts the text in the field (listeners hear the change) and submits it when asked. */
    public void setQuery(CharSequence query, boolean submit) {
        field.setText(query);
        field.setSelection(field.length());
        if (submit) {
            submit();
        }
    }

    private void submit() {
        // Text that is only whitespace is still submitted here, whereas AppCompat skips text whose
        // trimmed length is 0; the listener's return value is ignored.
        if (queryListener != null && field.length() > 0) {
            queryListener.onQueryTextSubmit(field.getText().toString());
        }
    }
}

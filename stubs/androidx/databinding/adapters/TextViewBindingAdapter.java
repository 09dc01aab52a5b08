package androidx.databinding.adapters;

import android.widget.TextView;

/** Stand-in for data binding's TextViewBindingAdapter: the text setter the bindings call. */
public class TextViewBindingAdapter {

    /** Sets the text only when it differs, so an unchanged text keeps its cursor and spans. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        // Unlike the library, same characters skip setText despite different spans.
        if (text != null && old != null && text.toString().equals(old.toString())) {
            return;
        }
        view.setText(text);
    }
}

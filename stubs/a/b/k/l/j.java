package a.b.k.l;

import android.widget.TextView;

/**
 * Stand-in for a merged static helper of the support libraries: l0 is data binding's text setter
 * (TextViewBindingAdapter.setText), x is Room's CursorUtil.getColumnIndexOrThrow.
 */
public final class j {
    private j() {
    }

    /** Sets the text only when it differs, so an unchanged text keeps its cursor and spans. */
    public static void l0(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text != null && old != null && text.toString().equals(old.toString())) {
            return;
        }
        view.setText(text);
    }
}

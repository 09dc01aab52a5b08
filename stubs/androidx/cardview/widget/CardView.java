package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for AndroidX CardView: a FrameLayout whose card colour is its background. */
public class CardView extends FrameLayout {

    public CardView(Context context) {
        super(context);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only a flat background is set, without CardView's rounded corners and shadow.
     */
    public void setCardBackgroundColor(int color) {
        setBackgroundColor(color);
    }
}

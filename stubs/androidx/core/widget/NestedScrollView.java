package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Stand-in for AndroidX NestedScrollView, on the framework ScrollView; b_2 is its
 * OnScrollChangeListener, told of every scroll with a(view, scrollX, scrollY, oldX, oldY).
 */
public class NestedScrollView extends ScrollView {
    private b_2 listener;

    public interface b_2 {
        void a(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    public NestedScrollView(Context context) {
        super(context);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangeListener(b_2 listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.a(this, l, t, oldl, oldt);
        }
    }
}

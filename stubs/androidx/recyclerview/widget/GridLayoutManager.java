package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Stand-in for AndroidX GridLayoutManager: RecyclerView places spanCount rows side by side, in
 * cells of equal width, line after line.
 */
public class GridLayoutManager extends LinearLayoutManager {
    private final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        this.spanCount = spanCount;
    }

    @Override
    int spanCount() {
        return spanCount;
    }
}

/*
 * Puts an equal margin on all four sides of every RecyclerView item.
 */
package app.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;

    public SpaceItemDecoration(Context context, int spacing) {
        // The argument is a dimension resource id converted to pixels once; with an 8px resource,
        // neighbouring items end up 16px apart and 8px from the list edges.
        this.spacing = context.getResources().getDimensionPixelSize(spacing);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        params.getViewLayoutPosition();

        outRect.set(0, 0, 0, 0);

        outRect.set(spacing, spacing, spacing, spacing);
    }
}

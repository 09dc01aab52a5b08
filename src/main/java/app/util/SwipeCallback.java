/*
 * Lets the user reorder RecyclerView rows by dragging and forwards each step to a SwipeListener.
 * fromPosition and toPosition follow one drag from its first move until clearView resets both to
 * -1. As a result, onDragEnded fires once per drag, and only when the row ends at a new position.
 */
package app.util;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeCallback extends ItemTouchHelper.Callback {
    public int fromPosition = -1;
    public int toPosition = -1;
    public SwipeListener listener;

    public interface SwipeListener {
        public void onMoved(int fromPosition, int toPosition);

        public void onSwiped(int position);

        public void onDragEnded();
    }

    public SwipeCallback(SwipeListener listener) {
        this.listener = listener;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (fromPosition != -1 && toPosition != -1 && fromPosition != toPosition)
            listener.onDragEnded();
        toPosition = -1;
        fromPosition = -1;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drag up and down, no swipe
        return 196611;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Long-press does not start a drag, so drags begin only when other code calls startDrag on
        // the ItemTouchHelper.
        return false;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Fade the item while it is swiped
        if (actionState == 1) {
            // The row fades in proportion to the swipe distance: a dX of 270 on a 1080-wide list
            // gives an alpha of 0.75.
            float alpha = 1 - (Math.abs(dX) / recyclerView.getWidth());
            viewHolder.itemView.setAlpha(alpha);
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {

        int from = viewHolder.getAdapterPosition(), to = target.getAdapterPosition();
        // Example: a drag from 2 through 3 to 4 calls onMove(2,3) and then onMove(3,4), leaving
        // from at 2 and to at 4, so clearView calls onDragEnded; a drag from 2 to 3 and back to 2
        // leaves both at 2, so it does not.
        if (fromPosition == -1)
            fromPosition = from;
        toPosition = to;

        listener.onMoved(viewHolder.getAdapterPosition(),
                target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        listener.onSwiped(viewHolder.getAdapterPosition());
    }
}

package app.util;

import a.s.e.n;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeCallback extends n.d_2 {
    /**
     * -1 means no drag in progress; fromPosition keeps the first start and toPosition the latest
     * target.
     */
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
    public void a(RecyclerView recyclerView, RecyclerView.z viewHolder) {
        super.a(recyclerView, viewHolder);
        // Fires only when the item ended somewhere other than where it started, e.g. a move 2→4→2
        // gives no call.
        if (fromPosition != -1 && toPosition != -1 && fromPosition != toPosition)
            listener.onDragEnded();
        toPosition = -1;
        fromPosition = -1;
    }

    @Override
    public int e(RecyclerView recyclerView, RecyclerView.z viewHolder) {
        // Drag up and down, no swipe
        return 196611;
    }

    @Override
    public boolean i() {
        return false;
    }

    @Override
    public void j(Canvas c, RecyclerView recyclerView, RecyclerView.z viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Fade the item while it is swiped
        if (actionState == 1) {
            // Alpha falls linearly with swipe distance: half the width gives 0.5, the full width
            // gives 0.
            float alpha = 1 - (Math.abs(dX) / recyclerView.getWidth());
            viewHolder.b_4.setAlpha(alpha);
        }
        super.j(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public boolean k(RecyclerView recyclerView, RecyclerView.z viewHolder, RecyclerView.z target) {

        int from = viewHolder.e(), to = target.e();
        // Only the first move of a drag sets fromPosition; later moves update only toPosition.
        if (fromPosition == -1)
            fromPosition = from;
        toPosition = to;

        listener.onMoved(viewHolder.e(),
                target.e());
        // Every move is reported as accepted.
        return true;
    }

    @Override
    public void m(RecyclerView.z viewHolder, int direction) {
        listener.onSwiped(viewHolder.e());
    }
}

package androidx.recyclerview.widget;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Stand-in for AndroidX ItemTouchHelper: drags a row of a RecyclerView up and down through its
 * Callback. A drag starts on a long press when the callback's isLongPressDragEnabled() allows it,
 * or from startDrag(holder); the callback hears onSelectedChanged(holder, 2) when the row is picked
 * up, onMove(list, dragged, target) each time the dragged row comes over another row,
 * onChildDraw(...) when the list draws the dragged row, then clearView(list, holder) and
 * onSelectedChanged(null, 0) when it is let go.
 */
public class ItemTouchHelper {
    static final int ACTION_STATE_IDLE = 0;
    static final int ACTION_STATE_DRAG = 2;

    private final Callback callback;
    private RecyclerView view;
    private RecyclerView.ViewHolder selected;
    private RecyclerView.ViewHolder pressed;
    private int actionState;
    private float downX, downY, dx, dy;
    private int selectedLeft, selectedTop;
    private final Runnable longPress = new Runnable() {
        @Override
        public void run() {
            if (pressed != null && callback.isLongPressDragEnabled()) {
                startDrag(pressed);
            }
        }
    };

    public ItemTouchHelper(Callback callback) {
        this.callback = callback;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (view == recyclerView) {
            return;
        }
        if (view != null) {
            select(null, ACTION_STATE_IDLE);
            view.touchHelper = null;
        }
        view = recyclerView;
        if (view != null) {
            view.touchHelper = this;
        }
    }

    /** Picks up the row to drag, when the callback's movement flags allow dragging it. */
    public void startDrag(RecyclerView.ViewHolder holder) {
        // Any drag bit allows the drag here; the library also keeps the row from moving in
        // directions the flags leave out.
        if (view == null || holder.itemView.getParent() != view || ((callback.getMovementFlags(view, holder) >> 16) & 0xff) == 0) {
            return;
        }
        dx = dy = 0;
        select(holder, ACTION_STATE_DRAG);
    }

    private void select(RecyclerView.ViewHolder holder, int state) {
        if (holder == selected && state == actionState) {
            return;
        }
        if (selected != null) {
            RecyclerView.ViewHolder previous = selected;
            selected = null;
            // clearView runs at once on release; the library first animates the row back to its
            // place.
            callback.clearView(view, previous);
        }
        if (holder != null) {
            selected = holder;
            selectedLeft = holder.itemView.getLeft();
            selectedTop = holder.itemView.getTop();
        }
        actionState = holder == null ? ACTION_STATE_IDLE : state;
        callback.onSelectedChanged(selected, actionState);
        view.invalidate();
    }

    /** The list's touch events; true while a row is dragged (the list then takes the gesture). */
    boolean onTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dx = dy = 0;
                view.removeCallbacks(longPress);
                pressed = view.rowAt(downX, downY, null);
                if (pressed != null && callback.isLongPressDragEnabled()) {
                    view.postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                }
                return selected != null;
            case MotionEvent.ACTION_MOVE:
                if (selected == null) {
                    if (Math.hypot(event.getX() - downX, event.getY() - downY) > ViewConfiguration.get(view.getContext()).getScaledTouchSlop()) {
                        view.removeCallbacks(longPress);
                        pressed = null;
                    }
                    return false;
                }
                // The row follows the finger in both axes and the list never auto-scrolls near its
                // edges, unlike the library.
                dx = event.getX() - downX;
                dy = event.getY() - downY;
                moveIfNeeded();
                view.invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.removeCallbacks(longPress);
                pressed = null;
                if (selected != null) {
                    select(null, ACTION_STATE_IDLE);
                    return true;
                }
                return false;
            default:
                return selected != null;
        }
    }

    /** Offers the row under the middle of the dragged row to the callback as the drop target. */
    private void moveIfNeeded() {
        View row = selected.itemView;
        float x = selectedLeft + dx + row.getWidth() / 2f - view.getScrollX();
        float y = selectedTop + dy + row.getHeight() / 2f - view.getScrollY();
        RecyclerView.ViewHolder target = view.rowAt(x, y, selected);
        if (target != null && target.getAdapterPosition() != selected.getAdapterPosition()) {
            // The result of onMove is ignored and onMoved is never called; the library picks
            // targets by overlap and canDropOver, and calls onMoved when onMove returns true.
            callback.onMove(view, selected, target);
        }
    }

    void draw(Canvas canvas) {
        if (selected != null) {
            View row = selected.itemView;
            callback.onChildDraw(canvas, view, selected, selectedLeft + dx - row.getLeft(), selectedTop + dy - row.getTop(), actionState, true);
        }
    }

    /**
     * ItemTouchHelper.Callback: getMovementFlags (drag directions in bits 16-23), onMove,
     * onSwiped, isLongPressDragEnabled, isItemViewSwipeEnabled, onSelectedChanged, clearView,
     * onChildDraw.
     */
    public abstract static class Callback {

        public abstract int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

        public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);

        /**
         * Swiping never happens here: onSwiped is never called and isItemViewSwipeEnabled is never
         * read.
         */
        public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);

        public boolean isLongPressDragEnabled() {
            return true;
        }

        public boolean isItemViewSwipeEnabled() {
            return true;
        }

        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        }

        /** The row is let go: it goes back to where the list places it. */
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            viewHolder.itemView.setTranslationX(0f);
            viewHolder.itemView.setTranslationY(0f);
        }

        /** Draws the dragged row where the finger has taken it. */
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            viewHolder.itemView.setTranslationX(dX);
            viewHolder.itemView.setTranslationY(dY);
        }
    }
}

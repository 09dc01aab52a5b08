package androidx.recyclerview.widget;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import a.s.e.n;

/**
 * Stand-in for AndroidX ItemTouchHelper (also named a.s.e.n, which extends it): drags a row of a
 * RecyclerView up and down through its callback (n.d_2). A drag starts on a long press when the
 * callback's i() allows it, or from startDrag(holder); the callback hears l(holder, 2) when the row
 * is picked up, k(list, dragged, target) each time the dragged row comes over another row, j(...)
 * when the list draws the dragged row, then a(list, holder) and l(null, 0) when it is let go.
 */
public class ItemTouchHelper {
    static final int ACTION_STATE_IDLE = 0;
    static final int ACTION_STATE_DRAG = 2;

    private final n.d_2 callback;
    private RecyclerView view;
    private RecyclerView.z selected;
    private RecyclerView.z pressed;
    private int actionState;
    private float downX, downY, dx, dy;
    private int selectedLeft, selectedTop;
    private final Runnable longPress = new Runnable() {
        @Override
        public void run() {
            if (pressed != null && callback.i()) {
                startDrag(pressed);
            }
        }
    };

    public ItemTouchHelper(n.d_2 callback) {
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
    public void startDrag(RecyclerView.z holder) {
        if (view == null || holder.b_4.getParent() != view || ((callback.e(view, holder) >> 16) & 0xff) == 0) {
            return;
        }
        dx = dy = 0;
        select(holder, ACTION_STATE_DRAG);
    }

    private void select(RecyclerView.z holder, int state) {
        if (holder == selected && state == actionState) {
            return;
        }
        if (selected != null) {
            RecyclerView.z previous = selected;
            selected = null;
            callback.a(view, previous);
        }
        if (holder != null) {
            selected = holder;
            selectedLeft = holder.b_4.getLeft();
            selectedTop = holder.b_4.getTop();
        }
        actionState = holder == null ? ACTION_STATE_IDLE : state;
        callback.l(selected, actionState);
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
                if (pressed != null && callback.i()) {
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
        View row = selected.b_4;
        float x = selectedLeft + dx + row.getWidth() / 2f - view.getScrollX();
        float y = selectedTop + dy + row.getHeight() / 2f - view.getScrollY();
        RecyclerView.z target = view.rowAt(x, y, selected);
        if (target != null && target.e() != selected.e()) {
            callback.k(view, selected, target);
        }
    }

    void draw(Canvas canvas) {
        if (selected != null) {
            View row = selected.b_4;
            callback.j(canvas, view, selected, selectedLeft + dx - row.getLeft(), selectedTop + dy - row.getTop(), actionState, true);
        }
    }
}

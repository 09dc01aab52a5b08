package a.s.e;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for AndroidX ItemTouchHelper under its obfuscated name: one type with
 * androidx.recyclerview.widget.ItemTouchHelper, which does the work. i(list) is
 * attachToRecyclerView; d_2 is its Callback.
 */
public class n extends ItemTouchHelper {

    public n(d_2 callback) {
        super(callback);
    }

    public void i(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }

    /**
     * ItemTouchHelper.Callback: e getMovementFlags (drag directions in bits 16-23), k onMove,
     * m onSwiped, i isLongPressDragEnabled, h isItemViewSwipeEnabled, l onSelectedChanged,
     * a clearView, j onChildDraw.
     */
    public abstract static class d_2 {

        public abstract int e(RecyclerView recyclerView, RecyclerView.z viewHolder);

        public abstract boolean k(RecyclerView recyclerView, RecyclerView.z viewHolder, RecyclerView.z target);

        public abstract void m(RecyclerView.z viewHolder, int direction);

        public boolean i() {
            return true;
        }

        public boolean h() {
            return true;
        }

        public void l(RecyclerView.z viewHolder, int actionState) {
        }

        /** The row is let go: it goes back to where the list places it. */
        public void a(RecyclerView recyclerView, RecyclerView.z viewHolder) {
            viewHolder.b_4.setTranslationX(0f);
            viewHolder.b_4.setTranslationY(0f);
        }

        /** Draws the dragged row where the finger has taken it. */
        public void j(Canvas c, RecyclerView recyclerView, RecyclerView.z viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            viewHolder.b_4.setTranslationX(dX);
            viewHolder.b_4.setTranslationY(dY);
        }
    }
}

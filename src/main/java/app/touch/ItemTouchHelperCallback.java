package app.touch;

import a.s.e.n;

import android.graphics.Canvas;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;

/**
 * Reorders an ItemAdapter's itemList while items are dragged; the MoveSource passed in must be an
 * ItemAdapter.
 */
public class ItemTouchHelperCallback extends n.d_2 {


    public final MoveSource adapter;
    /**
     * -1 means no move has been recorded yet; k keeps only the first source position it sees.
     */
    public int startPosition = -1;

    public ItemTouchHelperCallback(MoveSource adapter) {
        this.adapter = adapter;
    }
    @Override
    public boolean i() {
        return true;
    }

    @Override
    public boolean h() {
        return true;
    }

    @Override
    public boolean k(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.z source, @NonNull RecyclerView.z target) {
        // Holders with different g values are never swapped; returning false leaves the list
        // untouched.
        if (source.g != target.g) return false;

        int fromPos = source.e();
        int toPos = target.e();

        if (startPosition == -1) {
            startPosition = fromPos;
        }

        // Move item in the data list
        ItemAdapter mAdapter = (ItemAdapter) adapter;
        // The cast above throws ClassCastException unless the MoveSource is an ItemAdapter. The
        // item moves to the target position and the rows between shift by one, as the adapter is
        // told.
        mAdapter.itemList.add(toPos, mAdapter.itemList.remove(fromPos));

        // Notify adapter
        mAdapter.a_5.b(fromPos, toPos);

        return true;
    }

    @Override
    public void m(@NonNull RecyclerView.z viewHolder, int direction) {
    }


    @Override
    public void a(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.z viewHolder) {
        super.a(recyclerView, viewHolder);
        // j lowers alpha while actionState is 1, so it is restored here after super runs.
        viewHolder.b_4.setAlpha(1.0f); // fully visible again

        if (adapter instanceof app.adapter.ItemAdapter) {
            Log.i("clearView", "clearView: ");
            ((app.adapter.ItemAdapter) adapter).onClearView();
        }

        if(viewHolder instanceof SwipeStateHolder){
            ((SwipeStateHolder) viewHolder).onItemCleared();
        }

    }

    @Override
    public int e(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.z viewHolder) {
        // drag flags UP | DOWN, no swipe directions
        return 196611;
    }

    @Override
    public void l(@Nullable RecyclerView.z viewHolder, int actionState) {
        // Any nonzero state counts as selection; a null viewHolder fails instanceof, so nothing is
        // notified.
        if (actionState != 0) {
            if (viewHolder instanceof SwipeStateHolder) {
                ((SwipeStateHolder) viewHolder).onItemSelected();
            }
        }
    }

    @Override
    public void j(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.z viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == 1) {
            // Fades as the view slides: width 400 and dX -100 give alpha 0.75.
            viewHolder.b_4.setAlpha(1.0f - Math.abs(dX) / viewHolder.b_4.getWidth());
            viewHolder.b_4.setTranslationX(dX);
        } else {
            super.j(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }
}

package app.touch;

import android.graphics.Canvas;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;

/**
 * Reorders an ItemAdapter's itemList while items are dragged; the MoveSource passed in must be an
 * ItemAdapter.
 */
public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {


    public final MoveSource adapter;
    /**
     * -1 means no move has been recorded yet; onMove keeps only the first source position it sees.
     */
    public int startPosition = -1;

    public ItemTouchHelperCallback(MoveSource adapter) {
        this.adapter = adapter;
    }
    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        // Holders with different mItemViewType values are never swapped; returning false leaves
        // the list untouched.
        if (source.mItemViewType != target.mItemViewType) return false;

        int fromPos = source.getAdapterPosition();
        int toPos = target.getAdapterPosition();

        if (startPosition == -1) {
            startPosition = fromPos;
        }

        // Move item in the data list
        ItemAdapter itemAdapter = (ItemAdapter) adapter;
        // The cast above throws ClassCastException unless the MoveSource is an ItemAdapter. The
        // item moves to the target position and the rows between shift by one, as the adapter is
        // told.
        itemAdapter.itemList.add(toPos, itemAdapter.itemList.remove(fromPos));

        // Notify adapter
        itemAdapter.mObservable.notifyItemMoved(fromPos, toPos);

        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }


    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // onChildDraw lowers alpha while actionState is 1, so it is restored here after super runs.
        viewHolder.itemView.setAlpha(1.0f); // fully visible again

        if (adapter instanceof app.adapter.ItemAdapter) {
            Log.i("clearView", "clearView: ");
            ((app.adapter.ItemAdapter) adapter).onClearView();
        }

        if(viewHolder instanceof SwipeStateHolder){
            ((SwipeStateHolder) viewHolder).onItemCleared();
        }

    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // drag flags UP | DOWN, no swipe directions
        return 196611;
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        // Any nonzero state counts as selection; a null viewHolder fails instanceof, so nothing is
        // notified.
        if (actionState != 0) {
            if (viewHolder instanceof SwipeStateHolder) {
                ((SwipeStateHolder) viewHolder).onItemSelected();
            }
        }
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == 1) {
            // Fades as the view slides: width 400 and dX -100 give alpha 0.75.
            viewHolder.itemView.setAlpha(1.0f - Math.abs(dX) / viewHolder.itemView.getWidth());
            viewHolder.itemView.setTranslationX(dX);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }
}

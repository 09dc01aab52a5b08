package app.touch;

/**
 * ItemTouchHelperCallback calls onItemSelected from onSelectedChanged on any nonzero action
 * state, and onItemCleared from clearView.
 */
public interface SwipeStateHolder {
    void onItemSelected();
    void onItemCleared();
}

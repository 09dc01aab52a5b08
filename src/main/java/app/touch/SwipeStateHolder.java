package app.touch;

/**
 * ItemTouchHelperCallback calls onItemSelected from l on any nonzero action state, and
 * onItemCleared from a.
 */
public interface SwipeStateHolder {
    void onItemSelected();
    void onItemCleared();
}

package app.callback;

/**
 * Receives the old and new position of one move; usable as a lambda.
 */
public interface PositionMoveListener {
    void onItemMoved(int fromPosition, int toPosition);
}

/*
 * Shared row-tap callback; BackupChoiceListener reads only the first argument, as the row
 * position.
 */
package app.callback;

/**
 * Receives the position of a tapped row and a code, set by each adapter, for what was tapped;
 * usable as a lambda.
 */
public interface ItemClickListener {
    void onItemClick(int position, int action);
}

package app.callback;

/**
 * A tap on a file row of the file browser, with the row's position.
 */
public interface Marker {
    void onItemClick(int position);
}

/*
 * Has a single abstract method, so a lambda can serve as the listener.
 */
package app.callback;

/**
 * A tap on a file row of the file browser, with the row's position.
 */
public interface FileClickListener {
    void onItemClick(int position);
}

/*
 * Callback with no arguments and no result, run when an action occurs.
 */
package app.util;

public interface ActionListener {
    public void onAction();
}

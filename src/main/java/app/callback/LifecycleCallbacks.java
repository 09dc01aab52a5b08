/*
 * Callback contract with three no-argument hooks: open, close and load.
 */
package app.callback;

public interface LifecycleCallbacks {
    void onOpen();
    void onClose();
    void onLoad();
 
}

package app.callback;

/**
 * Press and release are separate events; both must be implemented.
 */
public interface ToggleListener {
    void onPressed();
    void onReleased();
}

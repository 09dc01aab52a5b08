package app.callback;

/**
 * Expand and collapse are separate calls; no method reports the current state.
 */
public interface Expandable {

    public void expand();
    public void collapse();
}

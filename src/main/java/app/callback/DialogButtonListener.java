/*
 * Implemented by ExitDialogListener, which either finishes the affirmation editor or saves the
 * affirmation.
 */
package app.callback;

/**
 * The negative and positive buttons of a two-button dialog are separate events; both must be
 * implemented.
 */
public interface DialogButtonListener {
    void onNegative();
    void onPositive();
}

/*
 * Two abstract methods, so it cannot be written as a lambda.
 */
package app.callback;

/**
 * The OK and Cancel buttons of ConfirmDialog are separate calls.
 */
public interface OkCancelListener {

    public void onCancel();
    public void onOk();
}

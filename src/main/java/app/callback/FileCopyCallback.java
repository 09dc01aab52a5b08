/*
 * One-method interface, so callers can pass a lambda to receive the copied path.
 */
package app.callback;

/**
 * Told once a file copy has finished, with the absolute path of the copy.
 */
public interface FileCopyCallback {
    void onCopied(String absolutePath);
}

/*
 * Receives progress as a count done out of a total.
 */
package app.backup.drive;

public interface ProgressListener {
    void onProgress(int progress, int total);
}

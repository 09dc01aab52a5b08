/*
 * Something that can be shown and hidden, like a progress dialog.
 */
package app.backup.drive;

public interface ProgressView {
    void show();

    void hide();
}

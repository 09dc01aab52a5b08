/*
 * Observable holder for a backup list screen. items holds entries of any type T, while color,
 * title and subtitle describe the view shown when the list is empty.
 */
package app.backup.drive;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;

/**
 * A list of backups and the empty state shown in its place while it has none: a picture (shown
 * as a colour), a title and a subtitle.
 */
public class DriveItem<T> extends BaseObservable {

    public ArrayList<T> items = new ArrayList<>();
    public int color;
    public String title;
    public String subtitle;

    /** True while there is no backup to list, so the empty state shows. */
    public boolean isEmpty() {
        // A null list also counts as empty, so setting items to null shows the empty state instead
        // of throwing.
        return items == null || items.isEmpty();
    }
}

/*
 * Observable section state holding groups, media items and view flags; hasItems() is false for a
 * null or empty item list, and because the fields are public, reload() must follow direct edits so
 * bound views refresh.
 */
package app.model.content;

import androidx.databinding.BaseObservable;

import app.model.MediaItem;
import app.model.StatusInfo;

import java.util.ArrayList;

public class SectionData extends BaseObservable {

    public String title;
    public String subtitle;
    public ArrayList<StatusInfo> groups;
    public ArrayList<MediaItem> items;
    public boolean controlsShown;
    public boolean paused;
    public boolean editMode;
    public boolean windowed;
    public int iconRes;

    public boolean hasItems() {
        return items != null && items.size() > 0;
    }

    public void reload() {
        notifyChange();
    }
}

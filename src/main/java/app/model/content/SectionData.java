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
    public boolean enabled;
    public boolean visible;
    public boolean editMode;
    public boolean selected;
    public int iconRes;

    /**
     * False both when items is null and when it is an empty list.
     */
    public boolean hasItems() {
        return items != null && items.size() > 0;
    }

    public void reload() {
        notifyChange();
    }
}

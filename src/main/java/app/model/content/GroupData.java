/*
 * Observable header for a set of StatusInfo groups with title, subtitle, icon and edit mode;
 * hasGroups() is false when the list is null or empty.
 */
package app.model.content;

import androidx.databinding.BaseObservable;

import app.model.StatusInfo;

import java.util.ArrayList;

public class GroupData extends BaseObservable {

    public String title;
    public String subtitle;
    public int iconRes;
    public boolean editMode;
    public ArrayList<StatusInfo> groups;

    public boolean hasGroups() {
        return groups != null && groups.size() > 0;
    }
}

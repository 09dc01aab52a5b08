/*
 * A bindable record that crosses screens as a Parcelable. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them, and notifyUpdated refreshes every view bound to the
 * record at once.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

/**
 * A journal entry, one diaryData row: a note, or a checklist when type is 1. Field to column:
 * description→body, createdTimestamp→createtTimestamp, type→display_status. It travels between
 * the journal list and the editor as the extra "DataObject".
 */
public class CheckListModel extends BaseObservable implements Parcelable {
    public String id;
    public String title;
    public String description = "";
    public long createdTimestamp;
    public long timestamp;
    public int type;
    // A checklist's unchecked items; the month header's visibility in the journal list.
    public java.util.ArrayList<String> unchecked = new java.util.ArrayList<>();
    public int monthVisibility;
    // The loader's list state: the number of checked items, the reminder and the selection.
    public int progress;
    public long dueTime;
    public int notificationSet;
    public int isSelected;

    public CheckListModel() {
    }

    /**
     * Only eight fields cross the parcel, so monthVisibility, dueTime, notificationSet and
     * isSelected arrive as zero on the other side.
     */
    public CheckListModel(Parcel in) {
        id = in.readString();
        title = in.readString();
        description = in.readString();
        createdTimestamp = in.readLong();
        timestamp = in.readLong();
        type = in.readInt();
        unchecked = in.createStringArrayList();
        progress = in.readInt();
    }

    public static final Creator<CheckListModel> CREATOR = new Creator<CheckListModel>() {
        @Override
        public CheckListModel createFromParcel(Parcel in) {
            return new CheckListModel(in);
        }

        @Override
        public CheckListModel[] newArray(int size) {
            return new CheckListModel[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * Keep this order in step with the Parcel constructor; a field added or moved on only one side
     * shifts every later read.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeLong(createdTimestamp);
        dest.writeLong(timestamp);
        dest.writeInt(type);
        dest.writeStringList(unchecked);
        dest.writeInt(progress);
    }

    /**
     * BaseObservable reports this as property id 0, the whole object, so every bound value is read
     * again.
     */
    public void notifyUpdated() {
        notifyChange();
    }
}

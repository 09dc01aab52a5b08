/*
 * A parcelable, observable folder or status record with a name, a type that picks its icon through
 * AppUtils, a hex color string and an affirmation count. Each constructor applies the defaults
 * first and then overwrites them, so a default survives only where a field is not assigned.
 * writeToParcel and the Parcel constructor share one field order, and CREATOR rebuilds instances
 * through the latter. MediaItem nests this type inside its own parcel.
 */
package app.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import app.util.AppUtils;

/**
 * Defaults are type "Success", color "#9ebef1", sequence -1, isDefault false and
 * affirmationCount 0; id has no default and stays null.
 */
public class StatusInfo extends BaseObservable implements Parcelable {
    public String id;
    public String name;
    public String type;
    public String color;
    /**
     * Written to the parcel as a long. Only the copy and Parcel constructors set it to anything
     * but 0.
     */
    public long affirmationCount;
    /**
     * Stays -1 until a constructor argument or a parcel sets it.
     */
    public int sequence;
    public boolean checked;
    public boolean editMode;
    public boolean isDefault;


    /**
     * affirmationCount is not a parameter, so it stays 0; checked and editMode stay false.
     */
    public StatusInfo(String id, String name,String type,String color,int sequence,boolean isDefault) {
        // These defaults are replaced by the arguments below, so a null name, type or color stays
        // null.
        this.name = "";
        this.type = "Success";
        this.color = "#9ebef1";
        this.affirmationCount = 0;
        this.sequence = -1;
        this.isDefault = false;
        this.id = id;
        this.name= name;
        this.type = type;
        this.color = color;
        this.sequence = sequence;
        this.isDefault = isDefault;
    }

    public StatusInfo( ) {
        this.name = "";
        this.type = "Success";
        this.color = "#9ebef1";
        this.affirmationCount = 0;
        this.sequence = -1;
        this.isDefault = false;
    }

    /**
     * Copies every field, including affirmationCount, checked and editMode.
     */
    public StatusInfo(StatusInfo other) {
        this.name = "";
        this.type = "Success";
        this.color = "#9ebef1";
        this.affirmationCount = 0;
        this.sequence = -1;
        this.isDefault = false;
        this.id = other.id;
        this.name = other.name;
        this.type = other.type;
        this.color = other.color;
        this.affirmationCount  = other.affirmationCount;
        this.sequence  = other.sequence;
        this.checked = other.checked;
        this.editMode = other.editMode;
        this.isDefault = other.isDefault;
    }


    /**
     * Read order must match writeToParcel: id, name, type, color, affirmationCount, sequence,
     * checked, editMode, isDefault.
     */
    public StatusInfo(Parcel in) {
        this.name = "";
        this.type = "Success";
        this.color = "#9ebef1";
        this.affirmationCount = 0;
        this.sequence = -1;
        this.isDefault = false;
        this.id = in.readString();
        this.name = in.readString();
        this.type = in.readString();
        this.color = in.readString();
        this.affirmationCount = in.readLong();
        this.sequence = in.readInt();
        this.checked = in.readByte() != 0;
        this.editMode = in.readByte() != 0;
        this.isDefault = in.readByte() != 0;
    }

    /**
     * Android uses this to rebuild instances; newArray only allocates a null-filled array.
     */
    public static final Creator<StatusInfo> CREATOR = new Creator<StatusInfo>() {
        @Override
        public StatusInfo createFromParcel(Parcel in) {
            return new StatusInfo(in);
        }

        @Override
        public StatusInfo[] newArray(int size) {
            return new StatusInfo[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * Each boolean takes one byte, 1 for true. The strings may be null, since writeString accepts
     * null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.type);
        dest.writeString(this.color);
        dest.writeLong(this.affirmationCount);
        dest.writeInt(this.sequence);
        dest.writeByte((byte) (this.checked ? 1 : 0));
        dest.writeByte((byte) (this.editMode ? 1 : 0));
        dest.writeByte((byte) (this.isDefault ? 1 : 0));
    }

    /**
     * Color.parseColor turns the default "#9ebef1" into 0xFF9EBEF1, filling in an opaque alpha. A
     * string it cannot parse throws IllegalArgumentException.
     */
    public int colorValue() {
        return Color.parseColor(this.color);
    }

    /**
     * Case-insensitive match on name, type and color; id, affirmationCount, sequence and the flags
     * are ignored.
     */
    public boolean equals(Object other) {
        // null fails the instanceof check and gives false.
        if (!(other instanceof StatusInfo)) {
            return false;
        }
        StatusInfo statusInfo = (StatusInfo) other;
        // For example, "Work", "success", "#9EBEF1" equals "work", "Success", "#9ebef1".
        return statusInfo.name.equalsIgnoreCase(this.name) && statusInfo.type.equalsIgnoreCase(this.type) && statusInfo.color.equalsIgnoreCase(this.color);
    }

    /**
     * The path comes from AppUtils.folderIconPath, given only the type.
     */
    public String iconPath() {
        return AppUtils.folderIconPath(this.type);
    }

    /**
     * refresh and notifyEdited both fire the same all-properties change for bound views.
     */
    public void refresh() {
        notifyChange();
    }

    public void notifyEdited() {
        notifyChange();
    }
}

package app.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import app.util.AppUtils;

/**
 * Defaults are status "Success", color "#9ebef1", progress -1, enabled false and timestamp 0; id
 * has no default and stays null.
 */
public class StatusInfo extends BaseObservable implements Parcelable {
    public String id;
    public String name;
    public String status;
    public String color;
    public long timestamp;
    public int progress;
    public boolean checked;
    public boolean editMode;
    public boolean enabled;


    /**
     * timestamp is not a parameter, so it stays 0; checked and editMode stay false.
     */
    public StatusInfo(String id, String name,String status,String color,int progress,boolean enabled) {
        this.name = "";
        this.status = "Success";
        this.color = "#9ebef1";
        this.timestamp = 0;
        this.progress = -1;
        this.enabled = false;
        this.id = id;
        this.name= name;
        this.status = status;
        this.color = color;
        this.progress = progress;
        this.enabled = enabled;
    }

    public StatusInfo( ) {
        this.name = "";
        this.status = "Success";
        this.color = "#9ebef1";
        this.timestamp = 0;
        this.progress = -1;
        this.enabled = false;
    }

    /**
     * Copies every field, including timestamp, checked and editMode.
     */
    public StatusInfo(StatusInfo other) {
        this.name = "";
        this.status = "Success";
        this.color = "#9ebef1";
        this.timestamp = 0;
        this.progress = -1;
        this.enabled = false;
        this.id = other.id;
        this.name = other.name;
        this.status = other.status;
        this.color = other.color;
        this.timestamp  = other.timestamp;
        this.progress  = other.progress;
        this.checked = other.checked;
        this.editMode = other.editMode;
        this.enabled = other.enabled;
    }


    /**
     * Read order must match writeToParcel: id, name, status, color, timestamp, progress, checked,
     * editMode, enabled.
     */
    public StatusInfo(Parcel in) {
        this.name = "";
        this.status = "Success";
        this.color = "#9ebef1";
        this.timestamp = 0;
        this.progress = -1;
        this.enabled = false;
        this.id = in.readString();
        this.name = in.readString();
        this.status = in.readString();
        this.color = in.readString();
        this.timestamp = in.readLong();
        this.progress = in.readInt();
        this.checked = in.readByte() != 0;
        this.editMode = in.readByte() != 0;
        this.enabled = in.readByte() != 0;
    }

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

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.status);
        dest.writeString(this.color);
        dest.writeLong(this.timestamp);
        dest.writeInt(this.progress);
        dest.writeByte((byte) (this.checked ? 1 : 0));
        dest.writeByte((byte) (this.editMode ? 1 : 0));
        dest.writeByte((byte) (this.enabled ? 1 : 0));
    }

    public int colorValue() {
        // Throws IllegalArgumentException if color is not in a form Color.parseColor accepts.
        return Color.parseColor(this.color);
    }

    /**
     * Case-insensitive match on name, status and color; id, timestamp, progress and the flags are
     * ignored.
     */
    public boolean equals(Object other) {
        if (!(other instanceof StatusInfo)) {
            return false;
        }
        StatusInfo statusInfo = (StatusInfo) other;
        return statusInfo.name.equalsIgnoreCase(this.name) && statusInfo.status.equalsIgnoreCase(this.status) && statusInfo.color.equalsIgnoreCase(this.color);
    }

    public String localizedStatus() {
        return AppUtils.statusText(this.status);
    }

    public void refresh() {
        notifyChange();
    }

    public void save() {
        notifyChange();
    }
}

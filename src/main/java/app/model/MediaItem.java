/*
 * A parcelable, observable media entry that pairs a name with an image path and an optional voice
 * recording path. It is placed in a folder by folderId and can carry that folder's StatusInfo.
 * Every constructor first sets the strings to "" and rank and index to -1, then overwrites them,
 * so a null argument stays null. writeToParcel and the Parcel constructor must keep one field
 * order, and CREATOR rebuilds items through that constructor. resolvePath relies on isValidPath
 * and otherwise falls back to a header image from AppUtils.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import app.util.AppUtils;

import java.io.File;

public class MediaItem extends BaseObservable implements Parcelable {
    public String mediaId;
    public String name;
    public String path;
    /**
     * Blank or empty means no recording; hasVoice also needs the file to exist.
     */
    public String voicePath;
    public boolean selected;
    public String folderId;
    /**
     * index and rank are -1 unless an argument, copy or parcel sets them.
     */
    public int index;
    public int rank;
    /**
     * Only the copy and Parcel constructors set this, so it is null after the other constructors.
     */
    public StatusInfo folder;
    public boolean playing;
    public boolean editMode;

    /**
     * The defaults written first are all replaced by the arguments. For example, a null name stays
     * null. folder, playing and editMode keep their Java defaults.
     */
    public MediaItem(String mediaId, String name, String path, String voicePath, boolean selected, String folderId, int index, int rank) {
        this.folderId = "";
        this.mediaId = "";
        this.path = "";
        this.name = "";
        this.rank = -1;
        this.index = -1;
        this.voicePath = "";
        this.mediaId = mediaId;
        this.name = name;
        this.path = path;
        this.voicePath = voicePath;
        this.folderId = folderId;
        this.selected = selected;
        this.index = index;
        this.rank = rank;
    }

    /**
     * mediaId and folderId stay "", rank and index stay -1, and selected stays false.
     */
    public MediaItem(String name, String path, String voicePath) {
        this.folderId = "";
        this.mediaId = "";
        this.path = "";
        this.name = "";
        this.rank = -1;
        this.index = -1;
        this.voicePath = "";
        this.name = name;
        this.path = path;
        this.voicePath = voicePath;
    }

    /**
     * Copies field by field; folder is the same object as in other, not a duplicate.
     */
    public MediaItem(MediaItem other) {
        this.folderId = "";
        this.mediaId = "";
        this.path = "";
        this.name = "";
        this.rank = -1;
        this.index = -1;
        this.voicePath = "";
        this.mediaId = other.mediaId;
        this.name = other.name;
        this.path = other.path;
        this.voicePath = other.voicePath;
        this.folderId = other.folderId;
        this.selected = other.selected;
        this.rank = other.rank;
        this.index = other.index;
        this.folder = other.folder;
        this.playing = other.playing;
        this.editMode = other.editMode;
    }

    /**
     * Read order must match writeToParcel exactly: mediaId, name, path, voicePath, selected,
     * folderId, rank, index, folder, playing, editMode.
     */
    public MediaItem(Parcel in) {
        this.folderId = "";
        this.mediaId = "";
        this.path = "";
        this.name = "";
        this.rank = -1;
        this.index = -1;
        this.voicePath = "";
        this.mediaId = in.readString();
        this.name = in.readString();
        this.path = in.readString();
        this.voicePath = in.readString();
        this.selected = in.readByte() != 0;
        this.folderId = in.readString();
        this.rank = in.readInt();
        this.index = in.readInt();
        this.folder = (StatusInfo) in.readParcelable(StatusInfo.class.getClassLoader());
        this.playing = in.readByte() != 0;
        this.editMode = in.readByte() != 0;
    }

    /**
     * Android uses this to rebuild items from a parcel; newArray only allocates a null-filled
     * array of the given size.
     */
    public static final Creator<MediaItem> CREATOR = new Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel in) {
            return new MediaItem(in);
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };

    /**
     * Leaves folder null and every flag false.
     */
    public MediaItem() {
        this.folderId = "";
        this.mediaId = "";
        this.path = "";
        this.name = "";
        this.rank = -1;
        this.index = -1;
        this.voicePath = "";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Each boolean is one byte, 1 for true and 0 for false. folder goes through writeParcelable,
     * so a null folder reads back as null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mediaId);
        dest.writeString(this.name);
        dest.writeString(this.path);
        dest.writeString(this.voicePath);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeString(this.folderId);
        dest.writeInt(this.rank);
        dest.writeInt(this.index);
        dest.writeParcelable(this.folder, flags);
        dest.writeByte((byte) (this.playing ? 1 : 0));
        dest.writeByte(this.editMode ? (byte) 1 : (byte) 0);
    }

    /** Active (checked) in its folder; isActive column. */
    public boolean isEnabled() {
        return selected;
    }

    /**
     * For example, a voicePath of "   " fails the trim check before any file lookup, and a
     * non-blank path still gives false when no file exists there.
     */
    public boolean hasVoice() {
        return this.voicePath != null && this.voicePath.trim().length() > 0 && new File(this.voicePath).exists();
    }

    /**
     * Falls back to the path of one header image, at the index AppUtils.pickIndex returns for
     * the list size.
     */
    public String resolvePath() {
        if (isValidPath()) {
            return this.path;
        }
        return AppUtils.headerImages().get(AppUtils.pickIndex(AppUtils.headerImages().size())).value;
    }

    public boolean isValidPath() {
        // Null paths and resource URIs are always rejected; asset URIs only need to be non-blank,
        // since no File check is made; other paths must exist as files.
        if (this.path != null && !this.path.contains("android.resource://")) {
            if (this.path.contains("file:///android_asset/")) {
                return this.path != null && this.path.trim().length() > 0;
            }
            return this.path != null && this.path.trim().length() > 0 && new File(this.path).exists();
        }
        return false;
    }

    /**
     * Case-insensitive match on name, path, voicePath and folderId; mediaId, rank, index,
     * selected, folder, playing and editMode are ignored.
     */
    public boolean equals(Object other) {
        // null fails the instanceof check and gives false.
        if (!(other instanceof MediaItem)) {
            return false;
        }
        MediaItem mediaItem = (MediaItem) other;
        // folderId takes part, so the same name and paths in two folders count as different items.
        return mediaItem.name.equalsIgnoreCase(this.name) && mediaItem.path.equalsIgnoreCase(this.path) && mediaItem.voicePath.equalsIgnoreCase(this.voicePath) && mediaItem.folderId.equalsIgnoreCase(this.folderId);
    }

    /**
     * refresh and notifyFieldChanged both fire the same all-properties change, so bound views
     * re-read every field.
     */
    public void refresh() {
        notifyChange();
    }

    public void notifyFieldChanged() {
        notifyChange();
    }
}

/*
 * A parcelable, observable triple of key, title and value whose equality rests on the key alone.
 * The three strings go through the parcel in one fixed order, and CREATOR rebuilds tabs from it.
 * The no-arg constructor leaves all three strings null.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.Objects;

public class Tab extends BaseObservable implements Parcelable {
    public String key;
    public String title;
    public String value;

    public Tab(String key, String title, String value) {
        this.key = key;
        this.title = title;
        this.value = value;
    }

    public Tab() {
    }

    /**
     * Reads key, title and value in the same order writeToParcel writes them.
     */
    public Tab(Parcel in) {
        this.key = in.readString();
        this.title = in.readString();
        this.value = in.readString();
    }

    /**
     * Android uses this to rebuild tabs; newArray only allocates a null-filled array of the given
     * size.
     */
    public static final Creator<Tab> CREATOR = new Creator<Tab>() {
        @Override
        public Tab createFromParcel(Parcel in) {
            return new Tab(in);
        }

        @Override
        public Tab[] newArray(int size) {
            return new Tab[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.title);
        dest.writeString(this.value);
    }

    public boolean equals(Object other) {
        // Null or unrelated types give false; Tab subclasses compare by key, case-sensitively
        // (two null keys are equal).
        if (other != null && Tab.class.isAssignableFrom(other.getClass())) {
            return Objects.equals(this.key, ((Tab) other).key);
        }
        return false;
    }

}

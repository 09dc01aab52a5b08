/*
 * A parcelable, observable to-do entry with a title, description, image path, category, due date,
 * pending flag and sort order. A new instance starts pending, with createdAt taken from the clock.
 * The Parcel constructor skips those defaults and fills fields straight from the parcel.
 * writeToParcel and the Parcel constructor share one field order, and CREATOR uses the latter.
 * markChanged and notifyChanged both fire a data-binding change.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

import java.util.Objects;

public class Task extends BaseObservable implements Parcelable  {

        public String id;
        public String title;
        public String description ;
        public String imagePath;
        public String categoryId;
        public String name;
        public String categoryTitle;
        /**
         * Starts at 0 from the no-arg constructor and is written to the parcel as a long.
         */
        public long dueDate ;
        public long createdAt;
        public boolean pending ;
        /**
         * Starts at 0 and is written to the parcel as an int.
         */
        public int sortOrder;

        /**
         * A new task starts pending, with sortOrder 0, dueDate 0, and createdAt set to the
         * current time.
         */
        public Task(){
            sortOrder = 0;
            pending = true;
            createdAt = System.currentTimeMillis();
            imagePath = "";
            description = "";
            dueDate = 0;

        }
        /**
         * Reads id, title, description, imagePath, categoryId, categoryTitle, dueDate, pending and
         * sortOrder, matching writeToParcel. name and createdAt are not in the parcel, so here
         * they keep the Java defaults null and 0.
         */
        public Task(Parcel in){
            this.id = in.readString();
            this.title = in.readString();
            this.description = in.readString();
            this.imagePath = in.readString();
            this.categoryId= in.readString();
            this.categoryTitle = in.readString();
            this.dueDate = in.readLong();
            this.pending = in.readByte() != 0;
            this.sortOrder = in.readInt();
        };


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * pending is written as one byte, 1 for true, and read back as true for any nonzero byte.
         */
        @Override
        public void writeToParcel(@NonNull Parcel parcel, int i) {
                parcel.writeString(this.id);
                parcel.writeString(this.title);
                parcel.writeString(this.description);
                parcel.writeString(this.imagePath);
                parcel.writeString(this.categoryId);
                parcel.writeString(this.categoryTitle);
                parcel.writeLong(this.dueDate);
                parcel.writeByte((byte) (this.pending ? 1 : 0));
                parcel.writeInt(this.sortOrder);
        }
        /**
         * Android uses this to rebuild tasks; newArray only allocates a null-filled array.
         */
        public static final Parcelable.Creator<Task> CREATOR = new Parcelable.Creator<Task>() {
            @Override
            public Task createFromParcel(Parcel in) {
                return new Task(in);
            }

            @Override
            public Task[] newArray(int size) {
                return new Task[size];
            }
        };

        public boolean equals(Object other) {
            // Equality is by id alone, case-sensitive (two null ids are equal); null or a non-Task
            // gives false.
            if (other != null && Task.class.isAssignableFrom(other.getClass())) {
                return Objects.equals(this.id, ((Task) other).id);
            }
            return false;
        }

        /**
         * Both methods fire the same all-properties change, so bound views re-read every field.
         */
        public void markChanged() {
            notifyChange();
        }

        public void notifyChanged() {
            notifyChange();
        }
 }

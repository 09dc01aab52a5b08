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
        public String notes;
        public String owner;
        public String name;
        public String tag;
        public long dueDate ;
        public long createdAt;
        public boolean completed ;
        public int priority;

        /**
         * A new task starts completed, with priority 0, dueDate 0, and createdAt set to the
         * current time.
         */
        public Task(){
            priority = 0;
            completed = true;
            createdAt = System.currentTimeMillis();
            notes = "";
            description = "";
            dueDate = 0;

        }
        /**
         * Read order mirrors writeToParcel; createdAt is not among the parcelled fields, so a
         * restored Task has createdAt 0.
         */
        public Task(Parcel in){
            this.id = in.readString();
            this.title = in.readString();
            this.description = in.readString();
            this.notes = in.readString();
            this.owner= in.readString();
            this.tag = in.readString();
            this.dueDate = in.readLong();
            this.completed = in.readByte() != 0;
            this.priority = in.readInt();
        };


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel parcel, int i) {
                parcel.writeString(this.id);
                parcel.writeString(this.title);
                parcel.writeString(this.description);
                parcel.writeString(this.notes);
                parcel.writeString(this.owner);
                parcel.writeString(this.tag);
                parcel.writeLong(this.dueDate);
                parcel.writeByte((byte) (this.completed ? 1 : 0));
                parcel.writeInt(this.priority);
        }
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

        public void markChanged() {
            notifyChange();
        }

        public void notifyChanged() {
            notifyChange();
        }
 }

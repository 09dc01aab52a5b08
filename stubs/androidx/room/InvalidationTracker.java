package androidx.room;

/**
 * Stand-in for Room's InvalidationTracker: mDatabase is its database. Nothing observes tables here.
 */
public class InvalidationTracker {
    public RoomDatabase mDatabase;
}

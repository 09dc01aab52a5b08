package androidx.room;

/**
 * Stand-in for Room's InvalidationTracker: d is its database. Nothing observes tables here.
 */
public class InvalidationTracker {
    public a.t.h d;
}

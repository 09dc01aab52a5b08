package androidx.room;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Stand-in for Room's MultiInstanceInvalidationClient. Multi-instance invalidation (several
 * processes on one file) is never turned on here, so the client keeps nothing.
 */
public class MultiInstanceInvalidationClient {
    /**
     * Unlike Room, this binds no invalidation service.
     */
    public MultiInstanceInvalidationClient(Context context, String name, InvalidationTracker tracker, Executor executor) {
    }
}

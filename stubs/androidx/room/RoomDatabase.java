package androidx.room;

import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for Room's RoomDatabase; the work is in a.t.h, the name the DAOs use.
 */
public abstract class RoomDatabase extends a.t.h {

    /** The migrations, keyed by start and then end version (a). */
    public static class MigrationContainer {
        public final Map<Integer, TreeMap<Integer, Migration>> a = new HashMap<>();

        /** The migrations that lead from start up to end, each going as far as it can; null if none does. */
        public List<Migration> findMigrationPath(int start, int end) {
            if (start > end) {
                return null;
            }
            List<Migration> path = new ArrayList<>();
            int version = start;
            while (version < end) {
                TreeMap<Integer, Migration> targets = a.get(version);
                Map.Entry<Integer, Migration> step = targets == null ? null : targets.floorEntry(end);
                if (step == null || step.getKey() <= version) {
                    return null;
                }
                path.add(step.getValue());
                version = step.getKey();
            }
            return path;
        }
    }

    public enum JournalMode {
        TRUNCATE,
        WRITE_AHEAD_LOGGING
    }
}

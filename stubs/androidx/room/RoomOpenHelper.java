package androidx.room;

/**
 * Stand-in for Room's RoomOpenHelper; the work is in a.t.i, whose Delegate (a.t.i.a_2) the schema
 * delegate extends.
 */
public class RoomOpenHelper extends a.t.i {
    public RoomOpenHelper(DatabaseConfiguration configuration, a.t.i.a_2 delegate, String identityHash, String legacyHash) {
        super(configuration, delegate, identityHash, legacyHash);
    }
}

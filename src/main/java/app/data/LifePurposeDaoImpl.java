package app.data;

import app.model.Tab;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Binds Tab rows to the lifePurposeData table; each adapter's bind indices must follow the column
 * order of the SQL its b() returns.
 */
public final class LifePurposeDaoImpl implements LifePurposeDao {
    public final a.t.h __db;
    public final a.t.h db;
    public final a.t.c_2<Tab> __insertionAdapterOfTab;
    public final a.t.b_2<Tab> __updateAdapterOfTab;

    public LifePurposeDaoImpl(a.t.h __db) {
        this.__db = __db;
        this.db = __db;
        __insertionAdapterOfTab = new a.t.c_2(__db) {
            @Override
            public void d(a.v.a.f.f_2 statement, Object item) {
                // Slots 1 to 3 take description, id and title, matching the INSERT column list
                // below; a null field binds SQL NULL, not an empty string.
                Tab lifePurposeData = (Tab) item;
                String description = lifePurposeData.value;
                if (description == null) {
                    statement.b.bindNull(1);
                } else {
                    statement.b.bindString(1, description);
                }
                String id = lifePurposeData.key;
                if (id == null) {
                    statement.b.bindNull(2);
                } else {
                    statement.b.bindString(2, id);
                }
                String title = lifePurposeData.title;
                if (title == null) {
                    statement.b.bindNull(3);
                } else {
                    statement.b.bindString(3, title);
                }
            }

            @Override
            public String b() {
                // OR ABORT makes a constraint violation, such as a duplicate unique value, back
                // out this statement only; earlier changes in the same transaction stay.
                return "INSERT OR ABORT INTO `lifePurposeData` (`description`,`id`,`title`) VALUES (?,?,?)";
            }
        };
        new AtomicBoolean(false);
        __updateAdapterOfTab = new a.t.b_2(__db) {
            @Override
            public void d(a.v.a.f.f_2 statement, Object item) {
                Tab lifePurposeData = (Tab) item;
                String description = lifePurposeData.value;
                if (description == null) {
                    statement.b.bindNull(1);
                } else {
                    statement.b.bindString(1, description);
                }
                // id is bound here for SET `id` = ? and again at slot 4 for the WHERE clause; both
                // read the same field, so the row keeps its id.
                String id = lifePurposeData.key;
                if (id == null) {
                    statement.b.bindNull(2);
                } else {
                    statement.b.bindString(2, id);
                }
                String title = lifePurposeData.title;
                if (title == null) {
                    statement.b.bindNull(3);
                } else {
                    statement.b.bindString(3, title);
                }
                // WHERE `id` = ?
                String whereId = lifePurposeData.key;
                if (whereId == null) {
                    statement.b.bindNull(4);
                } else {
                    statement.b.bindString(4, whereId);
                }
            }

            @Override
            public String b() {
                return "UPDATE OR ABORT `lifePurposeData` SET `description` = ?,`id` = ?,`title` = ? WHERE `id` = ?";
            }
        };
    }

    /**
     * The adapter call sits between c() and i(); e() in finally runs on every path, while i() is
     * reached only when the adapter returns without throwing.
     */
    public long insert(final Tab lifePurposeData) {
        __db.b();
        __db.c();
        try {
            final long _result = __insertionAdapterOfTab.e(lifePurposeData);
            __db.i();
            return _result;
        } finally {
            __db.e();
        }
    }

    /**
     * Same order as insert: i() only after a normal return from the adapter, e() always.
     */
    public int update(final Tab lifePurposeData) {
        __db.b();
        __db.c();
        try {
            int _total = 0;
            // _total starts at 0, so the method returns whatever e() reports for this single item.
            _total += __updateAdapterOfTab.e(lifePurposeData);
            __db.i();
            return _total;
        } finally {
            __db.e();
        }
    }
}

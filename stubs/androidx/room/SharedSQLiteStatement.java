package androidx.room;

import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for Room's SharedSQLiteStatement (a.t.l extends it): b() is the SQL, a() acquires the
 * compiled statement (the cached one c when it is free, a new one otherwise), release() and c()
 * give it back by clearing the lock a.
 */
public abstract class SharedSQLiteStatement {
    public final AtomicBoolean a = new AtomicBoolean(false);
    public final a.t.h b;
    public volatile a.v.a.f.f_2 c;

    public SharedSQLiteStatement(a.t.h database) {
        this.b = database;
    }

    public abstract String b();

    public a.v.a.f.f_2 a() {
        b.assertNotMainThread();
        if (a.compareAndSet(false, true)) {
            if (c == null) {
                c = b.compileStatement(b());
            }
            return c;
        }
        return b.compileStatement(b());
    }

    public void release(FrameworkSQLiteStatement statement) {
        if (statement == c) {
            a.set(false);
        }
    }

    public void c(a.v.a.f.f_2 statement) {
        release(statement);
    }
}

package a.t;

/**
 * Stand-in for Room's EntityInsertionAdapter: b() is the INSERT, d() binds one entity, e()
 * inserts it and returns the new row id.
 */
public abstract class c_2<T> extends l {
    public c_2(h database) {
        super(database);
    }

    public abstract void d(a.v.a.f.f_2 statement, T entity);

    public final long e(T entity) {
        a.v.a.f.f_2 statement = a();
        try {
            d(statement, entity);
            return statement.b.executeInsert();
        } finally {
            c(statement);
        }
    }
}

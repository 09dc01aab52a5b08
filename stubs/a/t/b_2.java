package a.t;

/**
 * Stand-in for Room's EntityDeletionOrUpdateAdapter: b() is the DELETE or UPDATE, d() binds one
 * entity, e() runs it and returns the number of rows changed.
 */
public abstract class b_2<T> extends l {
    public b_2(h database) {
        super(database);
    }

    public abstract void d(a.v.a.f.f_2 statement, T entity);

    public final int e(T entity) {
        a.v.a.f.f_2 statement = a();
        try {
            d(statement, entity);
            return statement.b();
        } finally {
            c(statement);
        }
    }
}

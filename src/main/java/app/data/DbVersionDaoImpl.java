package app.data;

import app.model.Counter;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DbVersionDaoImpl implements DbVersionDao {
  public final a.t.h database;

  public final a.t.c_2<Counter> insertionAdapter;

  public final a.t.l deleteQuery;

  public DbVersionDaoImpl(a.t.h database) {
    this.database = database;
    this.insertionAdapter = new a.t.c_2<Counter>(database) {
      @Override
      public String b() {
        // Counter.value is bound as versionNumber.
        return "INSERT OR ABORT INTO `dbVersion` (`versionNumber`) VALUES (?)";
      }

      @Override
      public void d(a.v.a.f.f_2 stmt, Counter value) {
        stmt.b.bindLong(1, value.value);
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    this.deleteQuery = new a.t.l(database) {
      @Override
      public String b() {
        // Has no WHERE clause, so it empties the whole dbVersion table.
        final String _query = "DELETE FROM dbVersion";
        return _query;
      }
    };
  }
}

package app.data;

import app.model.Label;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stores Label rows in categoryData. Field to column: label→id, enabled→isDefault, detail→title.
 */
public final class CategoryDaoImpl implements CategoryDao {
  public final a.t.h database;

  public final a.t.c_2<Label> insertionAdapter;

  public final a.t.b_2<Label> deleteAdapter;

  public CategoryDaoImpl(a.t.h database) {
    this.database = database;
    this.insertionAdapter = new a.t.c_2<Label>(database) {
      @Override
      public String b() {
        // OR ABORT makes inserting an existing id fail instead of overwriting the row.
        return "INSERT OR ABORT INTO `categoryData` (`id`,`isDefault`,`title`) VALUES (?,?,?)";
      }

      @Override
      public void d(a.v.a.f.f_2 stmt, Label value) {
        if (value.label == null) {
          stmt.b.bindNull(1);
        } else {
          stmt.b.bindString(1, value.label);
        }
        final int _tmp;
        // enabled is stored as 1 or 0 in isDefault.
        _tmp = value.enabled ? 1 : 0;
        stmt.b.bindLong(2, _tmp);
        if (value.detail == null) {
          stmt.b.bindNull(3);
        } else {
          stmt.b.bindString(3, value.detail);
        }
      }
    };
    this.deleteAdapter = new a.t.b_2<Label>(database) {
      @Override
      public String b() {
        return "DELETE FROM `categoryData` WHERE `id` = ?";
      }

      @Override
      public void d(a.v.a.f.f_2 stmt, Label value) {
        // Deletes by id taken from label. A null label binds NULL and matches no row.
        if (value.label == null) {
          stmt.b.bindNull(1);
        } else {
          stmt.b.bindString(1, value.label);
        }
      }
    };
    new AtomicBoolean(false);
  }

  public long insertCategory(Label label) {
    this.database.b();
    this.database.c();
    try {
      long _result = this.insertionAdapter.e(label);
      this.database.i();
      return _result;
    } finally {
      this.database.e();
    }
  }
}

package app.data;

import app.model.CheckListModel;

/**
 * Stores CheckListModel rows in diaryData, keyed by the id column taken from the model's id field.
 */
public final class DiaryDaoImpl implements DiaryDao {
  public final a.t.h database;

  public final a.t.c_2<CheckListModel> insertionAdapter;

  public final a.t.b_2<CheckListModel> deleteAdapter;

  public final a.t.b_2<CheckListModel> updateAdapter;

  public DiaryDaoImpl(a.t.h database) {
    this.database = database;
    this.insertionAdapter = new a.t.c_2<CheckListModel>(database) {
      @Override
      public String b() {
        // Six placeholders are bound positionally. Moving a column in this list means changing the
        // matching bind index in d().
        return "INSERT OR ABORT INTO `diaryData` (`body`,`createtTimestamp`,`display_status`,`id`,`timestamp`,`title`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void d(a.v.a.f.f_2 stmt, CheckListModel value) {
        if (value.description == null) {
          stmt.b.bindNull(1);
        } else {
          stmt.b.bindString(1, value.description);
        }
        stmt.b.bindLong(2, value.createdTimestamp);
        stmt.b.bindLong(3, value.type);
        if (value.id == null) {
          stmt.b.bindNull(4);
        } else {
          stmt.b.bindString(4, value.id);
        }
        stmt.b.bindLong(5, value.timestamp);
        if (value.title == null) {
          stmt.b.bindNull(6);
        } else {
          stmt.b.bindString(6, value.title);
        }
      }
    };
    this.deleteAdapter = new a.t.b_2<CheckListModel>(database) {
      @Override
      public String b() {
        return "DELETE FROM `diaryData` WHERE `id` = ?";
      }

      @Override
      public void d(a.v.a.f.f_2 stmt, CheckListModel value) {
        // A null id binds NULL. In SQL `id = NULL` matches nothing, so no row is deleted.
        if (value.id == null) {
          stmt.b.bindNull(1);
        } else {
          stmt.b.bindString(1, value.id);
        }
      }
    };
    this.updateAdapter = new a.t.b_2<CheckListModel>(database) {
      @Override
      public String b() {
        // id is both set at slot 4 and matched at slot 7 from the same field, so an update never
        // moves a row to a new key.
        return "UPDATE OR ABORT `diaryData` SET `body` = ?,`createtTimestamp` = ?,`display_status` = ?,`id` = ?,`timestamp` = ?,`title` = ? WHERE `id` = ?";
      }

      @Override
      public void d(a.v.a.f.f_2 stmt, CheckListModel value) {
        if (value.description == null) {
          stmt.b.bindNull(1);
        } else {
          stmt.b.bindString(1, value.description);
        }
        stmt.b.bindLong(2, value.createdTimestamp);
        stmt.b.bindLong(3, value.type);
        if (value.id == null) {
          stmt.b.bindNull(4);
        } else {
          stmt.b.bindString(4, value.id);
        }
        stmt.b.bindLong(5, value.timestamp);
        if (value.title == null) {
          stmt.b.bindNull(6);
        } else {
          stmt.b.bindString(6, value.title);
        }
        if (value.id == null) {
          stmt.b.bindNull(7);
        } else {
          stmt.b.bindString(7, value.id);
        }
      }
    };
  }

  /**
   * Deletes by the model's id only; other fields of imageModel are not consulted. e() runs in
   * finally even if the delete throws.
   */
  public int deleteDiary(CheckListModel imageModel) {
    this.database.b();
    this.database.c();
    try {
      int _total = 0;
      _total += this.deleteAdapter.e(imageModel);
      this.database.i();
      return _total;
    } finally {
      this.database.e();
    }
  }
}

package com.syrarix.leadtosuccess.base.roomDb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import app.data.AffirmationDao;
import app.data.CategoryDaoImpl;
import app.data.DiaryDaoImpl;
import app.data.LifePurposeDaoImpl;
import app.data.MarkerDao;
import app.data.VisionDaoImpl;
import app.db.schema.RoomSchemaDelegate;
import app.model.CheckListModel;
import app.model.Label;
import app.model.MediaItem;
import app.model.StatusInfo;
import app.model.Tab;
import app.model.Task;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    private Context context;

    @Before
    public void setUp() {
        // Without this, getInstance would hand back the database built by an earlier test, with
        // its rows and open helper.
        AppDatabase.instance = null;
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Only closes when a test actually built the instance; otherwise sqlite() would create and
        // open a database here just to close it.
        if (AppDatabase.instance != null && AppDatabase.instance.mOpenHelper != null) {
            try {
                // sqlite() goes through getWritableDatabase, which opens the file if it is not
                // open yet; for a file Room refuses, that open throws IllegalStateException again.
                sqlite().close();
            } catch (IllegalStateException refused) {
                // the file was never opened
            }
        }
    }

    private SQLiteDatabase sqlite() {
        // Unwraps Room's support wrapper to the Android SQLiteDatabase held in mDelegate, so raw
        // queries run on the same connection the DAOs use.
        return ((FrameworkSQLiteDatabase) AppDatabase.getInstance(context).mOpenHelper.getWritableDatabase()).mDelegate;
    }

    /**
     * Flattens a result into text: cells joined by commas, every row ended by ";". Two rows of two
     * columns read as "a,1;b,2;", no rows read as "", and a null cell reads as "null" because
     * StringBuilder appends it that way.
     */
    private String rows(String sql, String... args) {
        StringBuilder text = new StringBuilder();
        try (Cursor cursor = sqlite().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    text.append(i == 0 ? "" : ",").append(cursor.getString(i));
                }
                text.append(";");
            }
        }
        return text.toString();
    }

    /**
     * Builds the file an older app version would have left behind: that version's tables, one
     * affirmation row, and that version number.
     */
    private void writeOldFile(int version) {
        File file = context.getDatabasePath("myAffirmation.db");
        file.getParentFile().mkdirs();
        // The file is created at the path Room opens later, and this connection is closed at the
        // end so Room is its only user.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        new RoomSchemaDelegate(null, version).createAllTables(new FrameworkSQLiteDatabase(old));
        // Overwrites the stored identity hash so the migration test can show that Room rewrote it
        // when it upgraded.
        old.execSQL("UPDATE room_master_table SET identity_hash = ?", new Object[]{"old"});
        old.execSQL("INSERT INTO affirmationList (id, folderId, quoteText, isActive, sequence, sequenceFolder) VALUES (?, ?, ?, 1, 0, 0)",
                new Object[]{"a1", "f1", "kept"});
        old.setVersion(version);
        old.close();
    }

    @Test
    public void freshDatabaseHasTheSchemaAndTheVersionRow() {
        AppDatabase.getInstance(context);
        // Lists table names in order and leaves out Android's locale table and Room's bookkeeping
        // table, so only the app's seven tables are compared.
        assertEquals("affirmationList;categoryData;dbVersion;diaryData;folderList;lifePurposeData;visionData;",
                rows("SELECT name FROM sqlite_master WHERE type = ? AND name NOT IN (?, ?) ORDER BY name",
                        "table", "android_metadata", "room_master_table"));
        assertEquals("3;", rows("PRAGMA user_version"));
        assertEquals("3;", rows("SELECT versionNumber FROM dbVersion"));
        assertEquals("b972920d237a57a3485165fcbe5b2cbc;", rows("SELECT identity_hash FROM room_master_table"));
        assertTrue(context.getSharedPreferences("userPref", Context.MODE_PRIVATE).getBoolean("IS_DBVERSION_ADDED", false));
    }

    @Test
    public void versionTwoFileIsMigrated() {
        writeOldFile(2);
        // The row written as version 2 survives the upgrade, and its quoteText column reads back
        // as the item's name.
        assertEquals("kept", AppDatabase.getInstance(context).affirmationDao().getAffirmationById("a1").name);
        assertEquals("3;", rows("PRAGMA user_version"));
        assertEquals("b972920d237a57a3485165fcbe5b2cbc;", rows("SELECT identity_hash FROM room_master_table"));
    }

    @Test
    public void versionOneFileHasNoMigrationPath() {
        writeOldFile(1);
        // No migration path leads from version 1, so Room refuses to open the file and throws
        // IllegalStateException instead of handing out a database.
        assertThrows(IllegalStateException.class, () -> AppDatabase.getInstance(context));
    }

    @Test
    public void affirmationsRoundTrip() {
        AffirmationDao dao = AppDatabase.getInstance(context).affirmationDao();
        // With the table empty, the random pick returns null rather than an id.
        assertNull(dao.getRandomAffirmationId());
        // Three items, two of them in folder f1 and two selected (a1 and a3), which gives the
        // counts 3, 2 and 2 below.
        dao.insertAffirmation(new MediaItem("a1", "First", null, null, true, "f1", 0, 0));
        dao.insertAffirmation(new MediaItem("a2", "Second", null, null, false, "f1", 1, 1));
        dao.insertAffirmation(new MediaItem("a3", "Third", null, null, true, "f2", 0, 2));
        assertEquals(3, dao.countAll());
        assertEquals(2, dao.countByFolderId("f1"));
        assertEquals(2, dao.countActive());
        assertTrue(dao.getRandomAffirmationId().startsWith("a"));

        MediaItem first = dao.getAffirmationById("a1");
        assertEquals("f1", first.folderId);
        // no image of its own: one of the app's images
        assertTrue(first.resolvePath().startsWith("file:///android_asset/images/"));
        first.name = "Changed";
        first.selected = false;
        assertEquals(1, dao.updateAffirmation(first));
        assertEquals("Changed", dao.getAffirmationById("a1").name);
        assertEquals(1, dao.countActive());

        assertEquals(1, dao.deleteAffirmation(first));
        assertNull(dao.getAffirmationById("a1"));
        // a1 is already gone, so only a2 is left in f1 and one row is removed, leaving a3.
        assertEquals(1, dao.deleteByFolderId("f1"));
        assertEquals("a3;", rows("SELECT id FROM affirmationList"));
    }

    @Test
    public void foldersListInOrderWithCountsAndDelete() {
        MarkerDao dao = AppDatabase.getInstance(context).folderDao();
        // The values are positional in the table's column order. The assertions show that the row
        // with the lower final value (Health) is listed first, and that its 1 in the fourth place
        // reads back as isDefault.
        String insert = "INSERT INTO folderList VALUES (?, 0, ?, ?, ?, ?, ?)";
        sqlite().execSQL(insert, new Object[]{"#ff0000", "f2", "Success", 0, "Work", 1});
        sqlite().execSQL(insert, new Object[]{"#00ff00", "f1", "Success", 1, "Health", 0});
        // One affirmation in f2, which gives Work an affirmationCount of 1.
        AppDatabase.instance.affirmationDao().insertAffirmation(new MediaItem("a1", "One", null, null, true, "f2", 0, 0));

        List<StatusInfo> folders = dao.getAll();
        assertEquals(2, folders.size());
        assertEquals("Health", folders.get(0).name);
        assertTrue(folders.get(0).isDefault);
        assertEquals("Work", folders.get(1).name);
        assertEquals("#ff0000", folders.get(1).color);
        assertEquals(1, folders.get(1).affirmationCount);
        // The stored icon name "Success" becomes a path to that icon among the app's assets.
        assertEquals("file:///android_asset/folder_icons/Success.png", folders.get(1).iconPath());
        assertEquals(2, dao.getItems().size());

        // Deletes Health, the first folder listed, leaving only f2.
        assertEquals(1, dao.delete(folders.get(0)));
        assertEquals("f2;", rows("SELECT id FROM folderList"));
    }

    @Test
    public void goalsArePendingOrCompletedWithTheirCategoryTitle() {
        AppDatabase db = AppDatabase.getInstance(context);
        ((CategoryDaoImpl) db.categoryDao()).insertCategory(new Label("c1", "Health", false));
        // SELECT * returns the category's columns in table order, with false stored as 0.
        assertEquals("c1,0,Health;", rows("SELECT * FROM categoryData"));
        VisionDaoImpl vision = (VisionDaoImpl) db.visionDao();
        Task run = new Task();
        run.id = "g1";
        run.title = "Run";
        run.categoryId = "c1";
        Task read = new Task();
        read.id = "g2";
        read.title = "Read";
        read.categoryId = "c1";
        read.pending = false;
        // Both goals are inserted directly through the implementation's generated insertion
        // adapter.
        vision.__insertionAdapterOfTask.insertAndReturnId(run);
        vision.__insertionAdapterOfTask.insertAndReturnId(read);

        // Only the pending goal comes back, and the query fills categoryTitle from the goal's
        // category.
        List<Task> pending = vision.getPendingVisions(true);
        assertEquals(1, pending.size());
        assertEquals("Run", pending.get(0).title);
        assertEquals("Health", pending.get(0).categoryTitle);
        assertEquals("Read", vision.getPendingVisions(false).get(0).title);
    }

    @Test
    public void lifePurposeInsertAndUpdate() {
        LifePurposeDaoImpl dao = (LifePurposeDaoImpl) AppDatabase.getInstance(context).lifePurposeDao();
        // The third constructor argument is kept in value and stored in the description column.
        Tab mission = new Tab("k1", "Mission", "Live well");
        // insert returns the new row id, which is positive for a row that was stored; update
        // returns the number of rows it changed.
        assertTrue(dao.insert(mission) > 0);
        mission.value = "Live better";
        assertEquals(1, dao.update(mission));
        assertEquals("Live better,k1,Mission;", rows("SELECT description, id, title FROM lifePurposeData"));
    }

    @Test
    public void diaryKeepsTimestampAndDisplayStatusApart() {
        DiaryDaoImpl dao = (DiaryDaoImpl) AppDatabase.getInstance(context).diaryDao();
        CheckListModel entry = new CheckListModel();
        entry.id = "d1";
        entry.title = "List";
        entry.description = "milk";
        entry.createdTimestamp = 100;
        entry.timestamp = 200;
        entry.type = 1;
        dao.insertionAdapter.insertAndReturnId(entry);
        // createdTimestamp, type and timestamp each go to their own column: createtTimestamp,
        // display_status and timestamp.
        assertEquals("milk,100,1,200;", rows("SELECT body, createtTimestamp, display_status, timestamp FROM diaryData"));
        entry.timestamp = 300;
        entry.type = 0;
        // The update adapter returns the number of rows changed; display_status and timestamp both
        // take the new values.
        assertEquals(1, dao.updateAdapter.handle(entry));
        assertEquals("0,300;", rows("SELECT display_status, timestamp FROM diaryData"));
        assertEquals(1, dao.deleteDiary(entry));
        assertEquals("", rows("SELECT id FROM diaryData"));
    }
}

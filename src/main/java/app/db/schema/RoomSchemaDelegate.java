/*
 * Defines the Room open-helper delegate for the app database, with two methods that share no state
 * and agree only through hard-coded table definitions. createAllTables() runs CREATE TABLE IF NOT
 * EXISTS for each entity table, then writes the schema identity hash into room_master_table.
 * onValidateSchema() builds the expected TableInfo for each table, reads the live one with
 * TableInfo.read and compares the two. It stops at the first mismatch and returns a failed
 * ValidationResult that prints both schemas, and it reports success only after all seven tables
 * match.
 */
package app.db.schema;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import com.syrarix.leadtosuccess.base.roomDb.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Creates the seven app tables plus room_master_table in createAllTables(), and checks the same
 * seven tables column by column in onValidateSchema().
 */
public class RoomSchemaDelegate extends RoomOpenHelper.Delegate {
    /**
     * The database instance this delegate belongs to, assigned once in the constructor and never
     * reassigned because the field is final.
     */
    public final AppDatabase_Impl database;

    // Creates all tables and stores the schema identity hash.
    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // The cast requires the helper to pass a FrameworkSQLiteDatabase; any other
        // SupportSQLiteDatabase implementation throws ClassCastException here. Every statement
        // below then runs on its mDelegate.
        final FrameworkSQLiteDatabase _db = (FrameworkSQLiteDatabase)db;
        // Every table here is mirrored in onValidateSchema(). Change a column's name, type, NOT NULL
        // or primary key in both places, or onValidateSchema() returns false for that table. IF NOT
        // EXISTS leaves an existing table and its rows alone, so an edit here never reaches a table
        // that is already on disk.
        _db.mDelegate.execSQL("CREATE TABLE IF NOT EXISTS `visionData` (`title` TEXT, `category` TEXT, `createdTime` INTEGER NOT NULL, `description` TEXT, `endTime` INTEGER NOT NULL, `id` TEXT NOT NULL, `isPending` INTEGER NOT NULL, `name` TEXT, `ord` INTEGER NOT NULL, `visionProfile` TEXT, PRIMARY KEY(`id`))");
        // categoryData has three columns, with a TEXT id that is both NOT NULL and the sole
        // primary key, the same shape every entity table here uses except dbVersion.
        _db.mDelegate.execSQL("CREATE TABLE IF NOT EXISTS `categoryData` (`id` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, `title` TEXT, PRIMARY KEY(`id`))");
        // lifePurposeData keeps only id, title and description; title and description allow NULL,
        // so rows may hold just an id.
        _db.mDelegate.execSQL("CREATE TABLE IF NOT EXISTS `lifePurposeData` (`description` TEXT, `id` TEXT NOT NULL, `title` TEXT, PRIMARY KEY(`id`))");
        // The column createtTimestamp is spelled the same way in onValidateSchema(). Renaming it in
        // only one place makes the diaryData check fail.
        _db.mDelegate.execSQL("CREATE TABLE IF NOT EXISTS `diaryData` (`body` TEXT, `createtTimestamp` INTEGER NOT NULL, `display_status` INTEGER NOT NULL, `id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `title` TEXT, PRIMARY KEY(`id`))");
        // folderList stores counts and sequence as INTEGER NOT NULL, so inserts must always supply
        // them, while colorCode, imageType and name may be NULL.
        _db.mDelegate.execSQL("CREATE TABLE IF NOT EXISTS `folderList` (`colorCode` TEXT, `counts` INTEGER NOT NULL, `id` TEXT NOT NULL, `imageType` TEXT, `isDefault` INTEGER NOT NULL, `name` TEXT, `sequence` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // folderId is a plain nullable TEXT column with no foreign key, so the schema itself does
        // not tie an affirmation row to an existing folderList row.
        _db.mDelegate.execSQL("CREATE TABLE IF NOT EXISTS `affirmationList` (`folderId` TEXT, `id` TEXT NOT NULL, `imageUrl` TEXT, `isActive` INTEGER NOT NULL, `quoteText` TEXT, `sequence` INTEGER NOT NULL, `sequenceFolder` INTEGER NOT NULL, `voiceUrl` TEXT, PRIMARY KEY(`id`))");
        // The single column is also the primary key, so each versionNumber value can be stored at
        // most once.
        _db.mDelegate.execSQL("CREATE TABLE IF NOT EXISTS `dbVersion` (`versionNumber` INTEGER NOT NULL, PRIMARY KEY(`versionNumber`))");
        _db.mDelegate.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps room_master_table to one row: running this again
        // overwrites that row instead of failing on the primary key. The hash string has to be
        // changed together with any schema change.
        _db.mDelegate.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b972920d237a57a3485165fcbe5b2cbc')");

    }

    /**
     * The version is handed straight to RoomOpenHelper.Delegate; this class does not read it
     * itself.
     */
    public RoomSchemaDelegate(AppDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }



    // Compares each table on disk with the expected schema.
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each Column is (name, type, notNull, primaryKeyPosition, defaultValue, createdFrom). For
        // example, `createdTime` INTEGER NOT NULL becomes ("createdTime", "INTEGER", true, 0,
        // null, 1). The map key must equal the column name, and the default is null because no
        // CREATE statement declares a DEFAULT.
        final HashMap<String, TableInfo.Column> _columnsVisionData = new HashMap<String, TableInfo.Column>(10);
        _columnsVisionData.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsVisionData.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
        _columnsVisionData.put("createdTime", new TableInfo.Column("createdTime", "INTEGER", true, 0, null, 1));
        _columnsVisionData.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsVisionData.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, 1));
        // A primaryKeyPosition of 1 marks id as the first and only key column, matching PRIMARY
        // KEY(`id`). Every other column uses 0.
        _columnsVisionData.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsVisionData.put("isPending", new TableInfo.Column("isPending", "INTEGER", true, 0, null, 1));
        _columnsVisionData.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsVisionData.put("ord", new TableInfo.Column("ord", "INTEGER", true, 0, null, 1));
        _columnsVisionData.put("visionProfile", new TableInfo.Column("visionProfile", "TEXT", false, 0, null, 1));
        // The CREATE statement declares no foreign keys or indices, so both expected sets are
        // empty. Adding either in createAllTables() means adding it here too.
        final HashSet<TableInfo.ForeignKey> _foreignKeysVisionData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVisionData = new HashSet<TableInfo.Index>(0);
        // The expected TableInfo combines the table name, the column map and the two empty sets.
        // equals() compares all four against what TableInfo.read returns from the live database.
        final TableInfo _infoVisionData = new TableInfo("visionData", _columnsVisionData, _foreignKeysVisionData, _indicesVisionData);
        final TableInfo _existingVisionData = TableInfo.read(db, "visionData");
        // Returning here skips every later table, so a failure message names only the first
        // mismatch. The check order is visionData, categoryData, lifePurposeData, diaryData,
        // folderList, affirmationList, dbVersion.
        if (!_infoVisionData.equals(_existingVisionData)) {
            // The message gives the table name with its entity class in parentheses, then the
            // TableInfo dumps of the expected and found schemas, which makes a column-level
            // difference readable.
            return new RoomOpenHelper.ValidationResult(false, "visionData(com.syrarix.leadtosuccess.model.VisionModel).\n"
                    + " Expected:\n" + _infoVisionData + "\n"
                    + " Found:\n" + _existingVisionData);
        }
        // Only isDefault is non-null apart from the key; title is nullable, matching `title` TEXT
        // without NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsCategoryData = new HashMap<String, TableInfo.Column>(3);
        _columnsCategoryData.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCategoryData.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, 1));
        _columnsCategoryData.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryData = new TableInfo("categoryData", _columnsCategoryData, _foreignKeysCategoryData, _indicesCategoryData);
        final TableInfo _existingCategoryData = TableInfo.read(db, "categoryData");
        if (!_infoCategoryData.equals(_existingCategoryData)) {
            return new RoomOpenHelper.ValidationResult(false, "categoryData(com.syrarix.leadtosuccess.model.CategoryModel).\n"
                    + " Expected:\n" + _infoCategoryData + "\n"
                    + " Found:\n" + _existingCategoryData);
        }
        // Same pattern for lifePurposeData: three TEXT columns, only id marked notNull and primary
        // key.
        final HashMap<String, TableInfo.Column> _columnsLifePurposeData = new HashMap<String, TableInfo.Column>(3);
        _columnsLifePurposeData.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsLifePurposeData.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsLifePurposeData.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLifePurposeData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLifePurposeData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLifePurposeData = new TableInfo("lifePurposeData", _columnsLifePurposeData, _foreignKeysLifePurposeData, _indicesLifePurposeData);
        final TableInfo _existingLifePurposeData = TableInfo.read(db, "lifePurposeData");
        if (!_infoLifePurposeData.equals(_existingLifePurposeData)) {
            return new RoomOpenHelper.ValidationResult(false, "lifePurposeData(com.syrarix.leadtosuccess.model.LifePurposeModel).\n"
                    + " Expected:\n" + _infoLifePurposeData + "\n"
                    + " Found:\n" + _existingLifePurposeData);
        }
        // The capacity 6 equals the column count. display_status keeps its underscore here exactly
        // as in the CREATE statement, because column names are compared verbatim.
        final HashMap<String, TableInfo.Column> _columnsDiaryData = new HashMap<String, TableInfo.Column>(6);
        _columnsDiaryData.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, 1));
        _columnsDiaryData.put("createtTimestamp", new TableInfo.Column("createtTimestamp", "INTEGER", true, 0, null, 1));
        _columnsDiaryData.put("display_status", new TableInfo.Column("display_status", "INTEGER", true, 0, null, 1));
        _columnsDiaryData.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsDiaryData.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsDiaryData.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiaryData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiaryData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiaryData = new TableInfo("diaryData", _columnsDiaryData, _foreignKeysDiaryData, _indicesDiaryData);
        final TableInfo _existingDiaryData = TableInfo.read(db, "diaryData");
        if (!_infoDiaryData.equals(_existingDiaryData)) {
            return new RoomOpenHelper.ValidationResult(false, "diaryData(com.syrarix.leadtosuccess.model.DiaryData).\n"
                    + " Expected:\n" + _infoDiaryData + "\n"
                    + " Found:\n" + _existingDiaryData);
        }
        // folderList expects seven columns, with counts, isDefault and sequence as non-null
        // INTEGERs, matching the CREATE statement one for one.
        final HashMap<String, TableInfo.Column> _columnsFolderList = new HashMap<String, TableInfo.Column>(7);
        _columnsFolderList.put("colorCode", new TableInfo.Column("colorCode", "TEXT", false, 0, null, 1));
        _columnsFolderList.put("counts", new TableInfo.Column("counts", "INTEGER", true, 0, null, 1));
        _columnsFolderList.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsFolderList.put("imageType", new TableInfo.Column("imageType", "TEXT", false, 0, null, 1));
        _columnsFolderList.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, 1));
        _columnsFolderList.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsFolderList.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFolderList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFolderList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFolderList = new TableInfo("folderList", _columnsFolderList, _foreignKeysFolderList, _indicesFolderList);
        final TableInfo _existingFolderList = TableInfo.read(db, "folderList");
        if (!_infoFolderList.equals(_existingFolderList)) {
            return new RoomOpenHelper.ValidationResult(false, "folderList(com.syrarix.leadtosuccess.model.FolderRowModel).\n"
                    + " Expected:\n" + _infoFolderList + "\n"
                    + " Found:\n" + _existingFolderList);
        }
        // affirmationList has three non-null INTEGER columns: isActive, sequence and
        // sequenceFolder. folderId, imageUrl, quoteText and voiceUrl stay nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsAffirmationList = new HashMap<String, TableInfo.Column>(8);
        _columnsAffirmationList.put("folderId", new TableInfo.Column("folderId", "TEXT", false, 0, null, 1));
        _columnsAffirmationList.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsAffirmationList.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsAffirmationList.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));
        _columnsAffirmationList.put("quoteText", new TableInfo.Column("quoteText", "TEXT", false, 0, null, 1));
        _columnsAffirmationList.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, 1));
        _columnsAffirmationList.put("sequenceFolder", new TableInfo.Column("sequenceFolder", "INTEGER", true, 0, null, 1));
        _columnsAffirmationList.put("voiceUrl", new TableInfo.Column("voiceUrl", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAffirmationList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAffirmationList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAffirmationList = new TableInfo("affirmationList", _columnsAffirmationList, _foreignKeysAffirmationList, _indicesAffirmationList);
        final TableInfo _existingAffirmationList = TableInfo.read(db, "affirmationList");
        if (!_infoAffirmationList.equals(_existingAffirmationList)) {
            return new RoomOpenHelper.ValidationResult(false, "affirmationList(com.syrarix.leadtosuccess.model.AffirmationRowModel).\n"
                    + " Expected:\n" + _infoAffirmationList + "\n"
                    + " Found:\n" + _existingAffirmationList);
        }
        final HashMap<String, TableInfo.Column> _columnsDbVersion = new HashMap<String, TableInfo.Column>(1);
        // versionNumber is both notNull and primaryKeyPosition 1, mirroring `versionNumber`
        // INTEGER NOT NULL with PRIMARY KEY(`versionNumber`).
        _columnsDbVersion.put("versionNumber", new TableInfo.Column("versionNumber", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbVersion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbVersion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbVersion = new TableInfo("dbVersion", _columnsDbVersion, _foreignKeysDbVersion, _indicesDbVersion);
        final TableInfo _existingDbVersion = TableInfo.read(db, "dbVersion");
        if (!_infoDbVersion.equals(_existingDbVersion)) {
            return new RoomOpenHelper.ValidationResult(false, "dbVersion(com.syrarix.leadtosuccess.model.DbVersionModel).\n"
                    + " Expected:\n" + _infoDbVersion + "\n"
                    + " Found:\n" + _existingDbVersion);
        }
        // This line is reached only after all seven comparisons pass; the success result carries a
        // null message.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}

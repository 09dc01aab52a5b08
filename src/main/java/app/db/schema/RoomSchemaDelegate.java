package app.db.schema;

import a.t.i;
import a.t.n.c_2;
import a.v.a.b_2;

import com.syrarix.leadtosuccess.base.roomDb.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Creates the seven app tables plus room_master_table in a(), and checks the same seven tables
 * column by column in b().
 */
public class RoomSchemaDelegate extends i.a_2 {
    public final AppDatabase_Impl database;

    // Creates all tables and stores the schema identity hash.
    @Override
    public void a(b_2 db) {
        final a.v.a.f.a_2 _db = (a.v.a.f.a_2)db;
        // Every table here is mirrored in b(). Change a column's name, type, NOT NULL or primary
        // key in both places, or b() returns false for that table. IF NOT EXISTS leaves an
        // existing table and its rows alone, so an edit here never reaches a table that is already
        // on disk.
        _db.b.execSQL("CREATE TABLE IF NOT EXISTS `visionData` (`title` TEXT, `category` TEXT, `createdTime` INTEGER NOT NULL, `description` TEXT, `endTime` INTEGER NOT NULL, `id` TEXT NOT NULL, `isPending` INTEGER NOT NULL, `name` TEXT, `ord` INTEGER NOT NULL, `visionProfile` TEXT, PRIMARY KEY(`id`))");
        final a.v.a.f.a_2 _db_1 = (a.v.a.f.a_2)db;
        _db_1.b.execSQL("CREATE TABLE IF NOT EXISTS `categoryData` (`id` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, `title` TEXT, PRIMARY KEY(`id`))");
        final a.v.a.f.a_2 _db_2 = (a.v.a.f.a_2)db;
        _db_2.b.execSQL("CREATE TABLE IF NOT EXISTS `lifePurposeData` (`description` TEXT, `id` TEXT NOT NULL, `title` TEXT, PRIMARY KEY(`id`))");
        final a.v.a.f.a_2 _db_3 = (a.v.a.f.a_2)db;
        // The column createtTimestamp is spelled the same way in b(). Renaming it in only one
        // place makes the diaryData check fail.
        _db_3.b.execSQL("CREATE TABLE IF NOT EXISTS `diaryData` (`body` TEXT, `createtTimestamp` INTEGER NOT NULL, `display_status` INTEGER NOT NULL, `id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `title` TEXT, PRIMARY KEY(`id`))");
        final a.v.a.f.a_2 _db_4 = (a.v.a.f.a_2)db;
        _db_4.b.execSQL("CREATE TABLE IF NOT EXISTS `folderList` (`colorCode` TEXT, `counts` INTEGER NOT NULL, `id` TEXT NOT NULL, `imageType` TEXT, `isDefault` INTEGER NOT NULL, `name` TEXT, `sequence` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        final a.v.a.f.a_2 _db_5 = (a.v.a.f.a_2)db;
        _db_5.b.execSQL("CREATE TABLE IF NOT EXISTS `affirmationList` (`folderId` TEXT, `id` TEXT NOT NULL, `imageUrl` TEXT, `isActive` INTEGER NOT NULL, `quoteText` TEXT, `sequence` INTEGER NOT NULL, `sequenceFolder` INTEGER NOT NULL, `voiceUrl` TEXT, PRIMARY KEY(`id`))");
        final a.v.a.f.a_2 _db_6 = (a.v.a.f.a_2)db;
        // versionNumber is the primary key, so each version value can be stored only once.
        _db_6.b.execSQL("CREATE TABLE IF NOT EXISTS `dbVersion` (`versionNumber` INTEGER NOT NULL, PRIMARY KEY(`versionNumber`))");
        final a.v.a.f.a_2 _db_7 = (a.v.a.f.a_2)db;
        _db_7.b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        final a.v.a.f.a_2 _db_8 = (a.v.a.f.a_2)db;
        // The fixed id 42 with INSERT OR REPLACE keeps a single row. Running this again overwrites
        // that row instead of adding a second one.
        _db_8.b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b972920d237a57a3485165fcbe5b2cbc')");

    }

    /**
     * The version is passed straight to the superclass constructor, and the database is kept for
     * later use.
     */
    public RoomSchemaDelegate(AppDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }



    // Compares each table on disk with the expected schema.
    @Override
    public i.b_2 b(b_2 db) {
        // The initial capacity matches the column count, 10 for visionData. The third and fourth
        // arguments follow the CREATE statement: id is TEXT NOT NULL PRIMARY KEY, so it gets true,
        // 1. Nullable title gets false, 0, and createdTime INTEGER NOT NULL gets true, 0.
        final HashMap<String, c_2.a_2> _columnsVisionData = new HashMap<String, c_2.a_2>(10);
        _columnsVisionData.put("title", new c_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsVisionData.put("category", new c_2.a_2("category", "TEXT", false, 0, null, 1));
        _columnsVisionData.put("createdTime", new c_2.a_2("createdTime", "INTEGER", true, 0, null, 1));
        _columnsVisionData.put("description", new c_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsVisionData.put("endTime", new c_2.a_2("endTime", "INTEGER", true, 0, null, 1));
        _columnsVisionData.put("id", new c_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsVisionData.put("isPending", new c_2.a_2("isPending", "INTEGER", true, 0, null, 1));
        _columnsVisionData.put("name", new c_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsVisionData.put("ord", new c_2.a_2("ord", "INTEGER", true, 0, null, 1));
        _columnsVisionData.put("visionProfile", new c_2.a_2("visionProfile", "TEXT", false, 0, null, 1));
        // The CREATE statement declares no foreign keys or indices, so both expected sets are
        // empty. Adding either in a() means adding it here too.
        final HashSet<c_2.b_2> _foreignKeysVisionData = new HashSet<c_2.b_2>(0);
        final HashSet<c_2.d_2> _indicesVisionData = new HashSet<c_2.d_2>(0);
        final c_2 _infoVisionData = new c_2("visionData", _columnsVisionData, _foreignKeysVisionData, _indicesVisionData);
        final c_2 _existingVisionData = c_2.a(db, "visionData");
        // The method returns at the first table that differs, so later tables are not checked. The
        // message gives the table, its model class, and the expected and found descriptions.
        if (!_infoVisionData.equals(_existingVisionData)) {
            return new i.b_2(false, "visionData(com.syrarix.leadtosuccess.model.VisionModel).\n"
                    + " Expected:\n" + _infoVisionData + "\n"
                    + " Found:\n" + _existingVisionData);
        }
        final HashMap<String, c_2.a_2> _columnsCategoryData = new HashMap<String, c_2.a_2>(3);
        _columnsCategoryData.put("id", new c_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsCategoryData.put("isDefault", new c_2.a_2("isDefault", "INTEGER", true, 0, null, 1));
        _columnsCategoryData.put("title", new c_2.a_2("title", "TEXT", false, 0, null, 1));
        final HashSet<c_2.b_2> _foreignKeysCategoryData = new HashSet<c_2.b_2>(0);
        final HashSet<c_2.d_2> _indicesCategoryData = new HashSet<c_2.d_2>(0);
        final c_2 _infoCategoryData = new c_2("categoryData", _columnsCategoryData, _foreignKeysCategoryData, _indicesCategoryData);
        final c_2 _existingCategoryData = c_2.a(db, "categoryData");
        if (!_infoCategoryData.equals(_existingCategoryData)) {
            return new i.b_2(false, "categoryData(com.syrarix.leadtosuccess.model.CategoryModel).\n"
                    + " Expected:\n" + _infoCategoryData + "\n"
                    + " Found:\n" + _existingCategoryData);
        }
        final HashMap<String, c_2.a_2> _columnsLifePurposeData = new HashMap<String, c_2.a_2>(3);
        _columnsLifePurposeData.put("description", new c_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsLifePurposeData.put("id", new c_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsLifePurposeData.put("title", new c_2.a_2("title", "TEXT", false, 0, null, 1));
        final HashSet<c_2.b_2> _foreignKeysLifePurposeData = new HashSet<c_2.b_2>(0);
        final HashSet<c_2.d_2> _indicesLifePurposeData = new HashSet<c_2.d_2>(0);
        final c_2 _infoLifePurposeData = new c_2("lifePurposeData", _columnsLifePurposeData, _foreignKeysLifePurposeData, _indicesLifePurposeData);
        final c_2 _existingLifePurposeData = c_2.a(db, "lifePurposeData");
        if (!_infoLifePurposeData.equals(_existingLifePurposeData)) {
            return new i.b_2(false, "lifePurposeData(com.syrarix.leadtosuccess.model.LifePurposeModel).\n"
                    + " Expected:\n" + _infoLifePurposeData + "\n"
                    + " Found:\n" + _existingLifePurposeData);
        }
        final HashMap<String, c_2.a_2> _columnsDiaryData = new HashMap<String, c_2.a_2>(6);
        _columnsDiaryData.put("body", new c_2.a_2("body", "TEXT", false, 0, null, 1));
        _columnsDiaryData.put("createtTimestamp", new c_2.a_2("createtTimestamp", "INTEGER", true, 0, null, 1));
        _columnsDiaryData.put("display_status", new c_2.a_2("display_status", "INTEGER", true, 0, null, 1));
        _columnsDiaryData.put("id", new c_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsDiaryData.put("timestamp", new c_2.a_2("timestamp", "INTEGER", true, 0, null, 1));
        _columnsDiaryData.put("title", new c_2.a_2("title", "TEXT", false, 0, null, 1));
        final HashSet<c_2.b_2> _foreignKeysDiaryData = new HashSet<c_2.b_2>(0);
        final HashSet<c_2.d_2> _indicesDiaryData = new HashSet<c_2.d_2>(0);
        final c_2 _infoDiaryData = new c_2("diaryData", _columnsDiaryData, _foreignKeysDiaryData, _indicesDiaryData);
        final c_2 _existingDiaryData = c_2.a(db, "diaryData");
        if (!_infoDiaryData.equals(_existingDiaryData)) {
            return new i.b_2(false, "diaryData(com.syrarix.leadtosuccess.model.DiaryData).\n"
                    + " Expected:\n" + _infoDiaryData + "\n"
                    + " Found:\n" + _existingDiaryData);
        }
        final HashMap<String, c_2.a_2> _columnsFolderList = new HashMap<String, c_2.a_2>(7);
        _columnsFolderList.put("colorCode", new c_2.a_2("colorCode", "TEXT", false, 0, null, 1));
        _columnsFolderList.put("counts", new c_2.a_2("counts", "INTEGER", true, 0, null, 1));
        _columnsFolderList.put("id", new c_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsFolderList.put("imageType", new c_2.a_2("imageType", "TEXT", false, 0, null, 1));
        _columnsFolderList.put("isDefault", new c_2.a_2("isDefault", "INTEGER", true, 0, null, 1));
        _columnsFolderList.put("name", new c_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsFolderList.put("sequence", new c_2.a_2("sequence", "INTEGER", true, 0, null, 1));
        final HashSet<c_2.b_2> _foreignKeysFolderList = new HashSet<c_2.b_2>(0);
        final HashSet<c_2.d_2> _indicesFolderList = new HashSet<c_2.d_2>(0);
        final c_2 _infoFolderList = new c_2("folderList", _columnsFolderList, _foreignKeysFolderList, _indicesFolderList);
        final c_2 _existingFolderList = c_2.a(db, "folderList");
        if (!_infoFolderList.equals(_existingFolderList)) {
            return new i.b_2(false, "folderList(com.syrarix.leadtosuccess.model.FolderRowModel).\n"
                    + " Expected:\n" + _infoFolderList + "\n"
                    + " Found:\n" + _existingFolderList);
        }
        final HashMap<String, c_2.a_2> _columnsAffirmationList = new HashMap<String, c_2.a_2>(8);
        _columnsAffirmationList.put("folderId", new c_2.a_2("folderId", "TEXT", false, 0, null, 1));
        _columnsAffirmationList.put("id", new c_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsAffirmationList.put("imageUrl", new c_2.a_2("imageUrl", "TEXT", false, 0, null, 1));
        _columnsAffirmationList.put("isActive", new c_2.a_2("isActive", "INTEGER", true, 0, null, 1));
        _columnsAffirmationList.put("quoteText", new c_2.a_2("quoteText", "TEXT", false, 0, null, 1));
        _columnsAffirmationList.put("sequence", new c_2.a_2("sequence", "INTEGER", true, 0, null, 1));
        _columnsAffirmationList.put("sequenceFolder", new c_2.a_2("sequenceFolder", "INTEGER", true, 0, null, 1));
        _columnsAffirmationList.put("voiceUrl", new c_2.a_2("voiceUrl", "TEXT", false, 0, null, 1));
        final HashSet<c_2.b_2> _foreignKeysAffirmationList = new HashSet<c_2.b_2>(0);
        final HashSet<c_2.d_2> _indicesAffirmationList = new HashSet<c_2.d_2>(0);
        final c_2 _infoAffirmationList = new c_2("affirmationList", _columnsAffirmationList, _foreignKeysAffirmationList, _indicesAffirmationList);
        final c_2 _existingAffirmationList = c_2.a(db, "affirmationList");
        if (!_infoAffirmationList.equals(_existingAffirmationList)) {
            return new i.b_2(false, "affirmationList(com.syrarix.leadtosuccess.model.AffirmationRowModel).\n"
                    + " Expected:\n" + _infoAffirmationList + "\n"
                    + " Found:\n" + _existingAffirmationList);
        }
        final HashMap<String, c_2.a_2> _columnsDbVersion = new HashMap<String, c_2.a_2>(1);
        // versionNumber is INTEGER NOT NULL and the only primary key column, so it gets true, 1.
        _columnsDbVersion.put("versionNumber", new c_2.a_2("versionNumber", "INTEGER", true, 1, null, 1));
        final HashSet<c_2.b_2> _foreignKeysDbVersion = new HashSet<c_2.b_2>(0);
        final HashSet<c_2.d_2> _indicesDbVersion = new HashSet<c_2.d_2>(0);
        final c_2 _infoDbVersion = new c_2("dbVersion", _columnsDbVersion, _foreignKeysDbVersion, _indicesDbVersion);
        final c_2 _existingDbVersion = c_2.a(db, "dbVersion");
        if (!_infoDbVersion.equals(_existingDbVersion)) {
            return new i.b_2(false, "dbVersion(com.syrarix.leadtosuccess.model.DbVersionModel).\n"
                    + " Expected:\n" + _infoDbVersion + "\n"
                    + " Found:\n" + _existingDbVersion);
        }
        // Reached only when all seven tables matched. room_master_table is not part of this check.
        return new i.b_2(true, null);
    }
}

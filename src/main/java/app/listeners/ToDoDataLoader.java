/*
 * Loads every row of the diaryData table into CheckListModel objects for the to-do list activity.
 * onLoad runs a raw Room query, copies each column into a new model and normalises each model,
 * decoding checklist bodies into unchecked items and a checked count. It then appends the models
 * to activity.diaries. onClose has the activity show that list, and onOpen does nothing.
 */
package app.listeners;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.callback.LifecycleCallbacks;
import app.data.DiaryDaoImpl;
import app.model.CheckListModel;
import app.util.BindingAdapters;

import com.syrarix.leadtosuccess.activities.ToDolistActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;

public class ToDoDataLoader implements LifecycleCallbacks
{
    public final ToDolistActivity activity;

    public ToDoDataLoader(ToDolistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOpen()
    {

    }

    @Override
    public void onLoad()
    {
        DiaryDaoImpl diaryDao = (DiaryDaoImpl) activity.database.diaryDao();
        // The query binds no arguments, hence the count of 0; acquire takes a pooled statement
        // that the finally block releases.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * FROM diaryData ", 0);
        // Room throws here if this blocking query is made from within a suspending transaction.
        diaryDao.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(diaryDao.database, query, false, null);
        ArrayList<CheckListModel> diaries;
        try {
            // Each lookup throws if the table lacks that exact column name, so these names must
            // match the schema as spelled, including createtTimestamp.
            int bodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "body");
            int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createtTimestamp");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "display_status");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            diaries = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                CheckListModel diary = new CheckListModel();
                diary.description = cursor.getString(bodyIndex);
                diary.notifyUpdated();
                diary.createdTimestamp = cursor.getLong(createdIndex);
                diary.type = cursor.getInt(statusIndex);
                diary.notifyUpdated();
                diary.id = cursor.getString(idIndex);
                diary.timestamp = cursor.getLong(timestampIndex);
                diary.notifyUpdated();
                diary.title = cursor.getString(titleIndex);
                diary.notifyUpdated();
                diaries.add(diary);
            }
        } finally {
            // The cursor is closed and the query returned to Room's pool even when a lookup or
            // read throws; the exception still propagates and nothing is appended.
            cursor.close();
            query.release();
        }
        for (final CheckListModel checkListModel : diaries) {
            if (checkListModel.description == null) {
                // A null body becomes empty text, so the split below never receives null.
                checkListModel.description = "";
            }
            checkListModel.notifyUpdated();
            // Checklist bodies hold the unchecked part, then the checked part
            if (checkListModel.type == 1) {
                // The split takes whole markers, quoted, so an item holding the word itself stays
                // whole.
                final String[] parts = BindingAdapters.split(checkListModel.description, Pattern.quote("$separate$"));
                // The first part holds the unchecked items. All dollar signs are dropped, the rest
                // is split on the whole |uncheck| marker, and any leftover pipes are stripped from
                // each item.
                if (parts.length >= 1 && parts[0] != null) {
                    final ArrayList<String> list = new ArrayList<>(Arrays.asList(BindingAdapters.split(parts[0].replace("$", ""), Pattern.quote("|uncheck|"))));
                    for (int i = 0; i < list.size(); ++i) {
                        list.set(i, list.get(i).replace("|", ""));
                    }
                    checkListModel.unchecked = list;
                }
                if (parts.length >= 2 && parts[1] != null) {
                    // The checked part is not kept as items; only the number of pieces it splits
                    // into on |check| is stored as progress.
                    checkListModel.progress = Arrays.asList(BindingAdapters.split(parts[1].replace("$", ""), Pattern.quote("|check|"))).size();
                }
            }
            if (checkListModel.dueTime > 0L) {
                checkListModel.notificationSet = 1;
                checkListModel.notifyUpdated();
            }
            // Every loaded item starts unselected.
            checkListModel.isSelected = 0;
            checkListModel.notifyUpdated();
            // Appends to whatever activity.diaries already holds; this loader never clears it.
            activity.diaries.add(checkListModel);
        }
    }

    @Override
    public void onClose()
    {
        // Displays what onLoad appended to activity.diaries.
        activity.showDiaries();
    }
}

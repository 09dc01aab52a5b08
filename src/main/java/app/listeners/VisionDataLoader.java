/*
 * Fills the vision board from the visionData table and sets up its list. onOpen gives
 * activity.visions a new empty list, and onLoad reads every row in ord order into Task objects
 * appended to that list. onClose builds a VisionBoardAdapter over the same list and attaches a
 * swipe helper to the RecyclerView. All three steps share activity.visions, so onOpen must run
 * before onLoad for the list to exist and to start empty.
 */
package app.listeners;

import android.database.Cursor;
import android.util.Log;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.adapter.VisionBoardAdapter;
import app.callback.LifecycleCallbacks;
import app.data.VisionDaoImpl;
import app.model.Task;
import app.util.SwipeCallback;

import com.syrarix.leadtosuccess.activities.VisionActivity;

import java.util.ArrayList;

public class VisionDataLoader implements LifecycleCallbacks
{
    public final VisionActivity activity;

    public VisionDataLoader(VisionActivity visionActivity) {
        this.activity = visionActivity;
    }

    @Override
    public void onOpen()
    {
        Log.i("BackgroundAsync", "onPreExecute: ");
        // A fresh list on each load, so onLoad appends to an empty list.
        activity.visions = new ArrayList<>();
    }

    @Override
    public void onLoad()
    {

        Log.i("BackgroundAsync", "doInBackground: ");
        ArrayList visions = activity.visions;
        VisionDaoImpl visionDao = (VisionDaoImpl) activity.database.visionDao();
        // Ordering by ord gives the adapter the rows in their stored sort order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * FROM visionData order by ord", 0);
        // Room throws here if this blocking query is made from within a suspending transaction.
        visionDao.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(visionDao.database, query, false, null);
        ArrayList<Task> data;
        try {
            // Each lookup throws if the table lacks that exact column, before any row is read.
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            int createdTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdTime");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int pendingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPending");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int ordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ord");
            int profileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "visionProfile");
            data = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Task vision = new Task();
                vision.title = cursor.getString(titleIndex);
                vision.categoryId = cursor.getString(categoryIndex);
                vision.notifyChanged();
                vision.createdAt = cursor.getLong(createdTimeIndex);
                vision.description = cursor.getString(descriptionIndex);
                vision.notifyChanged();
                vision.dueDate = cursor.getLong(endTimeIndex);
                vision.notifyChanged();
                vision.id = cursor.getString(idIndex);
                // The flag is stored as an integer: any non-zero value means pending, and 0 means
                // not pending.
                vision.pending = cursor.getInt(pendingIndex) != 0;
                vision.name = cursor.getString(nameIndex);
                vision.notifyChanged();
                vision.sortOrder = cursor.getInt(ordIndex);
                vision.notifyChanged();
                vision.imagePath = cursor.getString(profileIndex);
                vision.notifyChanged();
                data.add(vision);
            }
        } finally {
            // The cursor is closed and the pooled query released even when reading throws.
            cursor.close();
            query.release();
        }
        // Rows are collected in a separate list and added only after the cursor is finished, so a
        // failure while reading adds no partial rows to visions.
        visions.addAll(data);

    }

    @Override
    public void onClose()
    {
            activity.onVisionsLoaded();
            // The adapter is built over activity.visions itself, the same list that onLoad filled.
            activity.visionAdapter = new VisionBoardAdapter(activity, activity.visions);
            // SwipeCallback wraps the adapter and the adapter keeps the helper, so each side can
            // reach the other.
            final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new SwipeCallback(activity.visionAdapter));
            activity.visionAdapter.itemTouchHelper = itemTouchHelper;
            activity.binding.visionList.setAdapter(activity.visionAdapter);
            // Hooks the helper's touch handling onto visionList, so swipes on its rows reach
            // SwipeCallback.
            itemTouchHelper.attachToRecyclerView(activity.binding.visionList);
    }
}

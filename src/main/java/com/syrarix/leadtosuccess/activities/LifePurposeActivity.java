/*
 * Shows the saved life purposes on the vision list layout. setupListeners reads every
 * lifePurposeData row through a raw Room query, maps description, id and title to a Tab's value,
 * key and title, and hands the list to LifePurposeAdapter. An empty list shows the default
 * message. A result with request code 100 either replaces an edited entry in place or appends a
 * new one and refreshes the adapter.
 */
package com.syrarix.leadtosuccess.activities;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.adapter.LifePurposeAdapter;
import app.base.BaseActivity;
import app.data.LifePurposeDaoImpl;
import app.databinding2.ActivityVisionBinding;
import app.model.Tab;
import app.util.NativeAdHelper;

import com.syrarix.leadtosuccess.R;
import com.syrarix.leadtosuccess.base.roomDb.AppDatabase;

import java.util.ArrayList;

public class LifePurposeActivity extends BaseActivity {

    public ActivityVisionBinding binding;
    public AppDatabase database;
    public ArrayList<Tab> lifePurposes = new ArrayList<>();

    @Override
    public void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vision);
    }

    @Override
    public void loadData() {
        showMessage(getString(R.string.lifePurpose));

        setFinishOnBack(true);
    }

    @Override
    public void setupListeners() {
        NativeAdHelper.loadBannerAd(binding.adView, this);

        database = AppDatabase.getInstance(this);
        // The cast requires lifePurposeDao to return a LifePurposeDaoImpl. Any other type throws
        // ClassCastException.
        LifePurposeDaoImpl lifePurposeDao = (LifePurposeDaoImpl) database.lifePurposeDao();
        // read all stored life purposes
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * FROM lifePurposeData ", 0);
        // Room's check runs before the synchronous query, which executes on the calling thread.
        lifePurposeDao.db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(lifePurposeDao.db, query, false, null);
        ArrayList<Tab> list;
        try {
            // Each column index is looked up once. A missing column throws before any row is read,
            // and the finally block still cleans up.
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Tab item = new Tab();
                item.value = cursor.getString(descriptionIndex);
                item.key = cursor.getString(idIndex);
                item.title = cursor.getString(titleIndex);
                list.add(item);
            }
        } finally {
            // Closes the cursor and returns the query object to Room, on success and on failure
            // alike.
            cursor.close();
            query.release();
        }
        lifePurposes = list;
        binding.visionList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.visionList.setAdapter(new LifePurposeAdapter(LifePurposeActivity.this, lifePurposes));
        // An empty table leaves the default message visible in place of the list.
        if (lifePurposes.size() > 0) {
            binding.defaultMsgLayout.setVisibility(View.GONE);
        } else {
            binding.defaultMsgLayout.setVisibility(View.VISIBLE);
        }
        // The bottom area of this layout is always hidden on this screen.
        binding.bottomLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with another request code, or with no intent, are ignored.
        if (requestCode == 100 && data != null) {
            if (data.getBooleanExtra("IS_EDITED", false)) {
                Tab lifePurpose = data.getParcelableExtra("VISION_DATA_TAG");
                // The old entry is located with indexOf, which compares through Tab.equals against
                // the parceled copy.
                int index = lifePurposes.indexOf(lifePurpose);
                lifePurposes.set(index, data.getParcelableExtra("VISION_DATA_TAG"));
                binding.visionList.getAdapter().notifyItemChanged(index);
            } else {
                lifePurposes.add(data.getParcelableExtra("VISION_DATA_TAG"));
                // A new entry is appended and the whole list is marked changed. The empty message
                // is hidden because the list now has at least one item.
                binding.visionList.getAdapter().mObservable.notifyChanged();
                binding.defaultMsgLayout.setVisibility(View.GONE);
            }
        }
    }
}

/*
 * Callback for loading a folder's list in three steps. onOpen does nothing, onLoad reads the
 * folder's affirmations from the Room DAO and appends them to sectionData.items, and onClose tells
 * the data object and the recycler adapter to redraw.
 */
package app.affirmation.ui;

import app.callback.LifecycleCallbacks;
import app.model.MediaItem;

import com.syrarix.leadtosuccess.view.FolderAffirmationListActivity;

import java.util.List;

/**
 * Loads the folder's affirmations, in their folder order, into sectionData.items; each row takes
 * the folder's colour. onLoad appends, so callers clear the list first.
 */
public class FolderLoadListener implements LifecycleCallbacks {

    public final FolderAffirmationListActivity activity;

    public FolderLoadListener(FolderAffirmationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOpen() {
    }

    @Override
    public void onLoad() {
        try {
            List<MediaItem> items = activity.database.affirmationDao().getAffirmationsByFolder(activity.folder.id);
            for (MediaItem item : items) {
                // Every row gets the same folder object, so all rows share that one instance and
                // its colour.
                item.folder = activity.folder;
            }
            activity.sectionData.items.addAll(items);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClose() {
        activity.sectionData.notifyChange();
        // The recycler must already have an adapter when onClose runs, because this call is not
        // guarded.
        activity.binding.recycler.getAdapter().notifyDataSetChanged();
    }
}

/*
 * Acts on AffirmationAdapter's row actions by reading the MediaItem at the reported position in
 * the activity's sectionData.items. Action 2 flips selected and saves it; any other action opens
 * the editor.
 */
package app.affirmation.ui;

import app.callback.ItemClickListener;
import app.model.MediaItem;

import com.syrarix.leadtosuccess.view.FolderAffirmationListActivity;

/**
 * Rows of a folder's affirmations: 1 opens the affirmation in the editor, 2 (its check) switches
 * whether it is active (played and shown) and stores that.
 */
public class AffirmationClickListener implements ItemClickListener {

    public final FolderAffirmationListActivity activity;

    public AffirmationClickListener(FolderAffirmationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, int action) {
        // The position indexes sectionData.items, so that list must be the one the adapter shows.
        MediaItem item = activity.sectionData.items.get(position);
        if (action == 2) {
            item.selected = !item.selected;
            // Refreshed before the save, so the row shows the new state even if the save throws; a
            // failure is only logged.
            item.refresh();
            try {
                activity.database.affirmationDao().updateAffirmation(item);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Every action other than 2, including 1, opens the editor.
            activity.openEditor(position, item, true);
        }
    }
}

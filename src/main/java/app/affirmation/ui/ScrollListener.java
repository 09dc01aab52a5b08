/*
 * Scroll listener for a folder's affirmation list that hides or shows fabAdd and fabPlay together,
 * depending on the scroll direction.
 */
package app.affirmation.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syrarix.leadtosuccess.view.FolderAffirmationListActivity;

/**
 * Hides the two buttons while the list scrolls down and shows them again when it scrolls up.
 */
public class ScrollListener extends RecyclerView.OnScrollListener {

    public final FolderAffirmationListActivity activity;

    public ScrollListener(FolderAffirmationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // A positive dy is a downward scroll and dy == 0 matches neither branch. fabAdd's
        // visibility stands for both buttons, because they are always changed as a pair here, and
        // the check avoids calling hide again on every scroll event.
        if (dy > 0 && activity.binding.fabAdd.getVisibility() == View.VISIBLE) {
            activity.binding.fabAdd.hide();
            activity.binding.fabPlay.hide();
        } else if (dy < 0 && activity.binding.fabAdd.getVisibility() != View.VISIBLE) {
            activity.binding.fabAdd.show();
            activity.binding.fabPlay.show();
        }
    }
}

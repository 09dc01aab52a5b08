/*
 * On close, passes an empty query to filterDiaries and returns false, so the SearchView still runs
 * its own close handling.
 */
package app.listeners;

import androidx.appcompat.widget.SearchView;

import com.syrarix.leadtosuccess.activities.ToDolistActivity;

/**
 * Closing the search shows the whole list again.
 */
public class SearchCloseListener implements SearchView.OnCloseListener
{
    public final ToDolistActivity activity;

    public SearchCloseListener(ToDolistActivity toDolistActivity) {
        this.activity = toDolistActivity;
    }

    @Override
    public boolean onClose() {
        activity.filterDiaries("");
        return false;
    }
}

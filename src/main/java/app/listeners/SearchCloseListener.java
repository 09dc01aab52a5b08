package app.listeners;

import androidx.appcompat.widget.SearchView;

import com.syrarix.leadtosuccess.activities.ToDolistActivity;

/**
 * Closing the search shows the whole list again.
 */
public class SearchCloseListener implements SearchView.k
{
    public final ToDolistActivity activity;

    public SearchCloseListener(ToDolistActivity toDolistActivity) {
        this.activity = toDolistActivity;
    }

    @Override
    public boolean a() {
        activity.filterDiaries("");
        return false;
    }
}

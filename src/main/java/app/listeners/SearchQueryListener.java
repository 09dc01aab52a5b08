package app.listeners;

import androidx.appcompat.widget.SearchView;

import com.syrarix.leadtosuccess.activities.ToDolistActivity;

/**
 * Only onQueryTextSubmit filters the diaries and returns true; onQueryTextChange ignores its text
 * and returns false.
 */
public class SearchQueryListener implements SearchView.OnQueryTextListener
{
    public final ToDolistActivity activity;

    public SearchQueryListener(ToDolistActivity toDolistActivity) {
        this.activity = toDolistActivity;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        activity.filterDiaries(query);
        return true;
    }
}

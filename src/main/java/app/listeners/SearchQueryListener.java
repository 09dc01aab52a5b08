package app.listeners;

import androidx.appcompat.widget.SearchView;

import com.syrarix.leadtosuccess.activities.ToDolistActivity;

/**
 * Only a filters the diaries and returns true; b ignores its text and returns false.
 */
public class SearchQueryListener implements SearchView.l
{
    public final ToDolistActivity activity;

    public SearchQueryListener(ToDolistActivity toDolistActivity) {
        this.activity = toDolistActivity;
    }

    @Override
    public boolean b(String newText) {
        return false;
    }

    @Override
    public boolean a(String query) {
        activity.filterDiaries(query);
        return true;
    }
}

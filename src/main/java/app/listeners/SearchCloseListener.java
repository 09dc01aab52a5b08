package app.listeners;

import androidx.appcompat.widget.SearchView;

import com.syrarix.leadtosuccess.activities.ToDolistActivity;

/**
 * Keeps the list activity for a SearchView callback; no methods are declared here.
 */
public class SearchCloseListener implements SearchView.k
{
    public final ToDolistActivity activity;

    public SearchCloseListener(ToDolistActivity toDolistActivity) {
        this.activity = toDolistActivity;
    }
}

/*
 * Subclasses RecyclerView.OnScrollListener for the to-do list activity, but both scroll callbacks
 * have empty bodies. Attaching it produces no reaction to scrolling, and the stored activity is
 * never read.
 */
package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.syrarix.leadtosuccess.activities.ToDolistActivity;

public class ToDoScrollListener extends RecyclerView.OnScrollListener
{

    public final ToDolistActivity activity;

    public ToDoScrollListener(ToDolistActivity toDolistActivity) {
        this.activity = toDolistActivity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }
}

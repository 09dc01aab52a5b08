package androidx.appcompat.view;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

/** Stand-in for AppCompat's ActionMode, on the framework's. */
public class ActionMode {
    /**
     * Unlike AppCompat's abstract ActionMode, this stub has no finish, setTitle or getMenu.
     */
    private final android.view.ActionMode mode;
    private final MenuInflater inflater;

    public ActionMode(android.view.ActionMode mode, MenuInflater inflater) {
        this.mode = mode;
        this.inflater = inflater;
    }

    /** The menu inflater. */
    public MenuInflater getMenuInflater() {
        return inflater;
    }


    /** ActionMode.Callback: create, prepare, item clicked, destroyed. */
    public interface Callback {
        boolean onCreateActionMode(ActionMode mode, Menu menu);

        boolean onPrepareActionMode(ActionMode mode, Menu menu);

        boolean onActionItemClicked(ActionMode mode, MenuItem item);

        void onDestroyActionMode(ActionMode mode);
    }
}

package androidx.appcompat.app;

import android.app.Activity;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

/**
 * Stand-in for AppCompat's AppCompatDelegate: startSupportActionMode starts an action mode
 * (androidx.appcompat.view.ActionMode) on the framework's action mode.
 */
public class AppCompatDelegate {
    private final Activity activity;

    public AppCompatDelegate(Activity activity) {
        this.activity = activity;
    }

    /**
     * Unlike AppCompat, which builds its own action mode bar, this stub hands the callback to the
     * framework's Activity.startActionMode.
     */
    public androidx.appcompat.view.ActionMode startSupportActionMode(final androidx.appcompat.view.ActionMode.Callback callback) {
        final androidx.appcompat.view.ActionMode[] holder = new androidx.appcompat.view.ActionMode[1];
        ActionMode mode = activity.startActionMode(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                holder[0] = new androidx.appcompat.view.ActionMode(mode, activity.getMenuInflater());
                return callback.onCreateActionMode(holder[0], menu);
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return callback.onPrepareActionMode(holder[0], menu);
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return callback.onActionItemClicked(holder[0], item);
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                callback.onDestroyActionMode(holder[0]);
            }
        });
        return mode == null ? null : holder[0];
    }
}

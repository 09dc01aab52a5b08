package a.b.k;

import android.app.Activity;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

/**
 * Stand-in for AppCompatDelegate under its obfuscated name: p starts an action mode (a.b.p.b_2)
 * on the framework's action mode.
 */
public class j {
    private final Activity activity;

    public j(Activity activity) {
        this.activity = activity;
    }

    public a.b.p.b_2 p(final a.b.p.b_2.a_2 callback) {
        final a.b.p.b_2[] holder = new a.b.p.b_2[1];
        ActionMode mode = activity.startActionMode(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                holder[0] = new a.b.p.b_2(mode, activity.getMenuInflater());
                return callback.d(holder[0], menu);
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return callback.a(holder[0], menu);
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return callback.c(holder[0], item);
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                callback.b(holder[0]);
            }
        });
        return mode == null ? null : holder[0];
    }
}

package a.b.p;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

/** Stand-in for AppCompat's ActionMode under its obfuscated name, on the framework's. */
public class b_2 {
    private final ActionMode mode;
    private final MenuInflater inflater;

    public b_2(ActionMode mode, MenuInflater inflater) {
        this.mode = mode;
        this.inflater = inflater;
    }

    /** The menu inflater. */
    public MenuInflater f() {
        return inflater;
    }


    /** ActionMode.Callback: d create, a prepare, c item clicked, b destroyed. */
    public interface a_2 {
        boolean d(b_2 mode, Menu menu);

        boolean a(b_2 mode, Menu menu);

        boolean c(b_2 mode, MenuItem item);

        void b(b_2 mode);
    }
}

package androidx.fragment.app;

import java.util.ArrayList;

/** Stand-in for AndroidX's FragmentTransaction: replace operations, run on commit. */
public class FragmentTransaction {
    private final FragmentManager manager;
    private final ArrayList<Object[]> ops = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        ops.add(new Object[]{containerViewId, fragment});
        return this;
    }

    public int commit() {
        // Runs at once; the library's commit is run later.
        for (Object[] op : ops) {
            manager.replace((Integer) op[0], (Fragment) op[1]);
        }
        return 0;
    }
}

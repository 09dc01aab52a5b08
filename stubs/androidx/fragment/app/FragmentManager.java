package androidx.fragment.app;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Stand-in for AndroidX's FragmentManager: keeps the fragments its activity hosts, runs their
 * lifecycle when a transaction adds or replaces them, and hands activity results back to the
 * fragment that asked for them.
 */
public class FragmentManager {
    private final AppCompatActivity activity;
    final ArrayList<Fragment> added = new ArrayList<>();
    private final ArrayList<Fragment> requesters = new ArrayList<>();

    public FragmentManager(AppCompatActivity activity) {
        this.activity = activity;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentById(int containerId) {
        for (int k = added.size() - 1; k >= 0; k--) {
            View parent = added.get(k).view == null ? null : (View) added.get(k).view.getParent();
            if (parent != null && parent.getId() == containerId) {
                return added.get(k);
            }
        }
        return null;
    }

    void replace(int containerId, Fragment fragment) {
        ViewGroup container = activity.findViewById(containerId);
        for (Fragment old : new ArrayList<>(added)) {
            if (old.view != null && old.view.getParent() == container) {
                container.removeView(old.view);
                // Only onDetach runs on the removed fragment; the library also takes it through
                // onPause, onStop, onDestroyView and onDestroy.
                old.onDetach();
                old.host = null;
                added.remove(old);
            }
        }
        fragment.host = activity;
        fragment.onAttach(activity);
        fragment.onCreate(null);
        fragment.view = fragment.onCreateView(LayoutInflater.from(activity), container, null);
        if (fragment.view != null) {
            container.addView(fragment.view);
        }
        added.add(fragment);
    }

    /** Request codes carry the requesting fragment in their upper 16 bits, as the library's do. */
    public int requestCodeFor(Fragment fragment, int requestCode) {
        if (!requesters.contains(fragment)) {
            requesters.add(fragment);
        }
        // Upper bits of requestCode are masked off, where the library throws
        // IllegalArgumentException for codes above 16 bits.
        return ((requesters.indexOf(fragment) + 1) << 16) + (requestCode & 0xffff);
    }

    /** True when the result belonged to a fragment and was handed to it. */
    public boolean dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        int index = (requestCode >> 16) - 1;
        if (index < 0 || index >= requesters.size()) {
            return false;
        }
        Fragment fragment = requesters.get(index);
        if (fragment.host != null) {
            fragment.onActivityResult(requestCode & 0xffff, resultCode, data);
        }
        return true;
    }
}

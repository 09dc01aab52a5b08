package androidx.appcompat.app;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Stand-in for AppCompat's AppCompatActivity, on the framework Activity: getSupportActionBar(),
 * onSupportNavigateUp(), getDelegate() (which starts an action mode), setSupportActionBar(toolbar).
 * Hosts fragments (androidx.fragment.app stand-in) and hands their activity results back to them.
 */
public class AppCompatActivity extends Activity {
    private FragmentManager fragments;

    public FragmentManager getSupportFragmentManager() {
        if (fragments == null) {
            fragments = new FragmentManager(this);
        }
        return fragments;
    }

    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        startActivityForResult(intent, getSupportFragmentManager().requestCodeFor(fragment, requestCode));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!getSupportFragmentManager().dispatchActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Never null here, even when the window has no action bar, whereas AppCompat returns null
     * then.
     */
    public ActionBar getSupportActionBar() {
        return new ActionBar(getActionBar());
    }

    /** Up navigation: handled by the subclass; true when it was. */
    public boolean onSupportNavigateUp() {
        return false;
    }

    /**
     * The framework calls this once per tap on the up arrow, where AppCompat calls
     * onSupportNavigateUp().
     */
    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp() || super.onNavigateUp();
    }

    /** The toolbar becomes the action bar (the activity's theme has none of its own). */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /**
     * A new delegate on every call, whereas AppCompat keeps one per activity.
     */
    public AppCompatDelegate getDelegate() {
        return new AppCompatDelegate(this);
    }
}

package a.b.k;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Stand-in for AppCompatActivity under its obfuscated name, on the framework Activity: x() the
 * action bar, A() up navigation (onSupportNavigateUp), w() the delegate that starts an action mode,
 * B(toolbar) setSupportActionBar. Hosts fragments (androidx.fragment.app stand-in) and hands their
 * activity results back to them.
 */
public class i extends Activity {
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

    public a_2 x() {
        return new a_2(getActionBar());
    }

    /** Up navigation: handled by the subclass; true when it was. */
    public boolean A() {
        return false;
    }

    /** The framework calls this once per tap on the up arrow, where AppCompat calls A(). */
    @Override
    public boolean onNavigateUp() {
        return A() || super.onNavigateUp();
    }

    /** The toolbar becomes the action bar (the activity's theme has none of its own). */
    public void B(android.widget.Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public j w() {
        return new j(this);
    }
}

package a.b.k;

import android.app.Activity;
import android.view.MenuItem;

/**
 * Stand-in for AppCompatActivity under its obfuscated name, on the framework Activity: x() the
 * action bar, A() up navigation (onSupportNavigateUp), w() the delegate that starts an action mode,
 * B(toolbar) setSupportActionBar.
 */
public class i extends Activity {

    public a_2 x() {
        return new a_2(getActionBar());
    }

    /** Up navigation: handled by the subclass; true when it was. */
    public boolean A() {
        return false;
    }

    @Override
    public boolean onNavigateUp() {
        return A() || super.onNavigateUp();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home && A()) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The toolbar becomes the action bar (the activity's theme has none of its own). */
    public void B(android.widget.Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public j w() {
        return new j(this);
    }
}

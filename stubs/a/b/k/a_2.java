package a.b.k;

import android.app.ActionBar;

/**
 * Stand-in for AppCompat's ActionBar under its obfuscated name: hands on to the window's own
 * action bar (m setDisplayHomeAsUpEnabled, p setTitle); with no action bar it does nothing.
 */
public class a_2 {
    private final ActionBar bar;

    public a_2(ActionBar bar) {
        this.bar = bar;
    }

    public void m(boolean showHomeAsUp) {
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
        }
    }

    public void p(CharSequence title) {
        if (bar != null) {
            bar.setTitle(title);
        }
    }
}

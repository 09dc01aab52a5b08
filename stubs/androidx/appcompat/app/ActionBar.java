package androidx.appcompat.app;

/**
 * Stand-in for AppCompat's ActionBar: hands on to the window's own action bar
 * (setDisplayHomeAsUpEnabled, setTitle); with no action bar it does nothing.
 */
public class ActionBar {
    private final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
        }
    }

    public void setTitle(CharSequence title) {
        if (bar != null) {
            bar.setTitle(title);
        }
    }
}

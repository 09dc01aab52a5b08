package app.model.settings;

import a.l.a_2;

public class SettingsState extends a_2 {

    public String tag;
    /**
     * Starts enabled; every other flag starts false.
     */
    public boolean enabled = true;
    public boolean visible;
    public boolean loading;
    public boolean checked;
    public boolean locked;
    public boolean pressed;

    public void refresh() {
        notifyChange();
    }

    public void apply() {
        notifyChange();
    }
}

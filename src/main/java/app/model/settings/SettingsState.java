package app.model.settings;

import androidx.databinding.BaseObservable;

public class SettingsState extends BaseObservable {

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

/*
 * Observable toolbar state: a title plus visibility flags for search, sort, progress, clear, menu
 * and a search view. refresh() and apply() both only call notifyChange(), so either makes bound
 * views re-read every flag.
 */
package app.model.settings;

import androidx.databinding.BaseObservable;

public class SettingsState extends BaseObservable {

    public String title;
    /**
     * Starts with showSearch set; every other flag starts false.
     */
    public boolean showSearch = true;
    public boolean showSort;
    public boolean showProgress;
    public boolean showClear;
    public boolean showMenu;
    public boolean showSearchView;

    public void refresh() {
        notifyChange();
    }

    public void apply() {
        notifyChange();
    }
}

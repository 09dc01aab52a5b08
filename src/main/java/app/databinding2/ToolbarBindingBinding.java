/*
 * Stores the views of a toolbar layout for data binding. A subclass finds the views and hands them
 * to the constructor, and each one lands in a final public field; four of them are also stored
 * under extra alias names. setToolbarItem is how a screen passes in the SettingsState whose flags
 * and title the subclass turns into visibility and text. Nothing here reads or writes the views.
 * Screens use the fields directly, so the assignments made once at construction decide which view
 * every name reaches.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the toolbar layout that ActivityFolderAddEditBindingImpl includes. It holds the toolbar views and a
 * SettingsState item.
 */
public abstract class ToolbarBindingBinding extends ViewDataBinding {
    // views
    public final android.widget.EditText edtSearch;
    public final android.widget.FrameLayout frameRoot;
    public final android.widget.ImageView imgBack;
    public final android.widget.ImageView imgClear;
    public final android.widget.ImageView imgFilter;
    public final android.widget.ImageView imgMenu;
    public final android.widget.ImageView imgSearch;
    public final android.widget.ImageView imgSort;
    public final android.widget.LinearLayout linActions;
    public final android.widget.LinearLayout linRoot;
    public final android.widget.ProgressBar progressBar;
    public final androidx.appcompat.widget.SearchView searchView;
    public final android.widget.Spinner spinnerSort;
    public final android.widget.TextView txtToolbarTitle;
    public final androidx.appcompat.widget.Toolbar toolbar;
    // The names the screens read: back (imgSearch, shown while item.showSearch), sort (imgSort,
    // item.showSort), the action or edit icon (imgMenu, item.showMenu) and the right-hand button
    // (imgClear, item.showClear).
    public final android.widget.ImageView backButton;
    /**
     * navigationButton and btnLeft are also imgSearch, imgAction is imgMenu, and actionButton is
     * imgClear. Any of these names therefore reaches the same ImageView as its source field, and a
     * click listener set through one alias replaces one set through another.
     */
    public final android.widget.ImageView navigationButton;
    public final android.widget.ImageView btnLeft;
    public final android.widget.ImageView sortButton;
    public final android.widget.ImageView imgAction;
    public final android.widget.ImageView editIcon;
    public final android.widget.ImageView btnRight;
    public final android.widget.ImageView actionButton;
    // variables
    public app.model.settings.SettingsState mItem;

    /**
     * The parameter order differs from the field order, with frameRoot after linActions. Many
     * parameters share a type, so passing them in the wrong order still compiles but puts views in
     * the wrong fields.
     */
    public ToolbarBindingBinding(Object bindingComponent, View root, int localFieldCount
          , android.widget.EditText edtSearch
          , android.widget.ImageView imgBack
          , android.widget.ImageView imgClear
          , android.widget.ImageView imgFilter
          , android.widget.ImageView imgMenu
          , android.widget.ImageView imgSearch
          , android.widget.ImageView imgSort
          , android.widget.LinearLayout linActions
          , android.widget.FrameLayout frameRoot
          , android.widget.LinearLayout linRoot
          , android.widget.ProgressBar progressBar
          , androidx.appcompat.widget.SearchView searchView
          , android.widget.Spinner spinnerSort
          , android.widget.TextView txtToolbarTitle
          , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // localFieldCount tells the base class how many observable objects it tracks;
        // ToolbarBindingBindingImpl passes 1, for the SettingsState.
        super(bindingComponent, root, localFieldCount);
        this.edtSearch = edtSearch;
        this.imgBack = imgBack;
        this.imgClear = imgClear;
        this.imgFilter = imgFilter;
        this.imgMenu = imgMenu;
        this.imgSearch = imgSearch;
        this.imgSort = imgSort;
        this.linActions = linActions;
        this.linRoot = linRoot;
        this.frameRoot = frameRoot;
        this.progressBar = progressBar;
        this.searchView = searchView;
        this.spinnerSort = spinnerSort;
        this.txtToolbarTitle = txtToolbarTitle;
        this.toolbar = toolbar;
        // The aliases read the same parameters as the main fields, so eight names point at four
        // views. Being final, none can be redirected later, and a null source view leaves its
        // aliases null too.
        this.backButton = imgSearch;
        this.navigationButton = imgSearch;
        this.btnLeft = imgSearch;
        this.sortButton = imgSort;
        this.imgAction = imgMenu;
        this.editIcon = imgMenu;
        this.btnRight = imgClear;
        this.actionButton = imgClear;
    }
    /**
     * Subclasses bind the SettingsState to the toolbar views.
     */
    public abstract void setToolbarItem(app.model.settings.SettingsState item);

}

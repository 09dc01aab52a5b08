/*
 * Abstract base for a folder header card: stores the icon and the count and name text views that
 * the subclass pulls from the layout, and declares setItem, through which the subclass receives
 * the StatusInfo it shows.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.StatusInfo;

/**
 * Base for a card bound to one StatusInfo. mItem is written by the subclass's setItem, which also
 * schedules the rebind.
 */
public abstract class RowFolderHeaderBinding extends ViewDataBinding {
    // variables
    public StatusInfo mItem;
    // views
    public final android.widget.ImageView iconView;
    public final android.widget.TextView countText;
    public final android.widget.TextView nameText;

    public RowFolderHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.TextView countText
        , android.widget.TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.countText = countText;
        this.nameText = nameText;
    }
    public abstract void setItem(StatusInfo Item);

}

/*
 * Declares the base binding for a header row with a title TextView and an icon ImageView. The
 * generated subclass finds both views in the layout and passes them to the constructor in that
 * order.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a header's title text and icon. Both are final and set once from the subclass.
 */
public abstract class DiaryDataBodyCheckLayoutBinding extends ViewDataBinding {
    // views
    public final android.widget.TextView titleText;
    public final android.widget.ImageView iconView;

    public DiaryDataBodyCheckLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.ImageView iconView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconView = iconView;
    }

}

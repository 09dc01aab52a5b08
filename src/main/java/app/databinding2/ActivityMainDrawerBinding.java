/*
 * Holds the views of a drawer content layout, including the binding of an included app bar layout,
 * in final fields. A single constructor sets these fields from views that subclasses have already
 * mapped. Setting mContainingBinding ties the included binding back to this outer binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a layout holding an included app bar binding, the drawer top, its recycler and a quote
 * text.
 */
public abstract class ActivityMainDrawerBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;
    public final ImageView imageView;
    public final AppBarMainBinding appBarBinding;
    public final LinearLayout drawerTopLayout;
    public final RecyclerView drawerRecycler;
    public final TextView quoteText;

    public ActivityMainDrawerBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout contentLayout, ImageView imageView,
                                 AppBarMainBinding appBar, LinearLayout drawerTopLayout, RecyclerView drawerRecycler, TextView quoteText) {

        // ActivityMainDrawerBindingImpl passes 1 here: the app bar binding, handled as local field
        // 0 in its onFieldChange.
        super(bindingComponent, root, localFieldCount);

        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.appBarBinding = appBar;
        // Points the included binding's mContainingBinding back at this one. It is skipped when appBar is null,
        // which this constructor accepts.
        if (appBar != null) {
            appBar.mContainingBinding = this;
        }
        this.drawerTopLayout = drawerTopLayout;
        this.drawerRecycler = drawerRecycler;
        this.quoteText = quoteText;
    }
}

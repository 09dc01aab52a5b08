/*
 * Abstract holder for the vision screen's views: a bottom frame, a message layout, a play button,
 * an ad view and a list. ActivityVisionBindingImpl resolves them from the layout and passes them
 * to the constructor in the order bottomLayout, defaultMsgLayout, fabPlay, adView, visionList. All
 * are final, so each binding keeps the same views for its life.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the vision screen layout. Fields are final and set once in the constructor;
 * subclasses supply them from their bindings array.
 */
public abstract class ActivityVisionBinding extends ViewDataBinding {
    // views
    public final android.widget.FrameLayout bottomLayout;
    public final android.widget.LinearLayout defaultMsgLayout;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabPlay;
    public final com.google.android.gms.ads.AdView adView;
    public final androidx.recyclerview.widget.RecyclerView visionList;

    public ActivityVisionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout bottomLayout
        , android.widget.LinearLayout defaultMsgLayout
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabPlay
        , com.google.android.gms.ads.AdView adView
        , androidx.recyclerview.widget.RecyclerView visionList
    ) {
        // _localFieldCount is how many observable fields the subclass registers; ActivityVisionBindingImpl
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // No argument is checked; a null passed here stays null in the field.
        this.bottomLayout = bottomLayout;
        this.defaultMsgLayout = defaultMsgLayout;
        this.fabPlay = fabPlay;
        this.adView = adView;
        this.visionList = visionList;
    }

}

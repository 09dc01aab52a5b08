/*
 * Declares typed references to the views of a list screen layout: three filter buttons, a top
 * container, an ad view and a recycler view. A subclass maps the inflated views into slots and
 * passes them here. The constructor first forwards the binding component, the root and the
 * observable-field count to ViewDataBinding, and then stores each view.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

/**
 * Holds the task list fragment's views. All fields are final and set only in the constructor.
 */
public abstract class ActivityDashboardBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAllTasks;
    @NonNull
    public final Button btnCompleted;
    @NonNull
    public final LinearLayout llTopContainer;
    @NonNull
    public final AdView adView;
    @NonNull
    public final Button btnPending;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount goes straight to ViewDataBinding. ActivityDashboardBindingImpl passes 0 because it
     * observes nothing.
     */
    public ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnAllTasks
        , Button btnCompleted
        , LinearLayout llTopContainer
        , AdView adView
        , Button btnPending
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAllTasks = btnAllTasks;
        this.btnCompleted = btnCompleted;
        this.llTopContainer = llTopContainer;
        this.adView = adView;
        this.btnPending = btnPending;
        this.recyclerView = recyclerView;
    }
}

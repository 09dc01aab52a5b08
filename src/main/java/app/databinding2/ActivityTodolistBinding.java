/*
 * Base type for the to-do screen binding. ActivityTodolistBindingImpl resolves the views by id and
 * passes them in once, and the final fields keep them for the binding's life.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

/**
 * Holds a layout, an ad view and a list, which the subclass supplies. No variables are declared,
 * so nothing is bound from data.
 */
public abstract class ActivityTodolistBinding extends ViewDataBinding {
  public final LinearLayout mainLayout;

  public final AdView adView;

  public final RecyclerView recyclerView;

  public ActivityTodolistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainLayout, AdView adView, RecyclerView recyclerView) {
    // _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.adView = adView;
    this.recyclerView = recyclerView;
  }
}

/*
 * Declares the base binding for a card layout that shows a title and a RecyclerView. A generated
 * subclass maps both views from the inflated layout and passes them to the constructor, which
 * stores each one once in a public final field.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the dashboard list and its title. No variables are declared, so the views are wired but
 * never bound from data.
 */
public abstract class DashboardMainHolderBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView title;

  public DashboardMainHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.title = title;
  }
}

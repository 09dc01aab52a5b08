/*
 * Declares a card bound to one Task. The title and progress bar come from the subclass
 * constructor, mGoal keeps the current Task, and setGoal is the one method a subclass must supply
 * for replacing it.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.Task;

/**
 * Card views for one Task; the subclass stores the value last passed to setGoal in mGoal, which
 * may be null.
 */
public abstract class DashboardHolderBinding extends ViewDataBinding {
  public final TextView title;

  public final ProgressBar progressBar;

  /**
   * Public and non-final; writing it directly only stores the reference, without the dirty flag
   * and rebind that setGoal adds in the subclass.
   */
  public Task mGoal;

  public DashboardHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.progressBar = progressBar;
  }

  public abstract void setGoal(Task goal);
}

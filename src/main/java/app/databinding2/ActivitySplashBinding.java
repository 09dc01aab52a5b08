/*
 * Base type for the splash screen binding. ActivitySplashBindingImpl casts the mapped views and
 * hands them to this constructor, which passes the component, root and field count to
 * ViewDataBinding and then stores the two views in final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the progress bar and version text views; the subclass supplies both from the inflated
 * layout.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final TextView versionText;

  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.versionText = versionText;
  }
}

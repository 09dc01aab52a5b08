/*
 * Holds the frame container, the ad view and the binding of the included toolbar layout. It also
 * links that inner binding back to this one as its container, so both are tied together from the
 * moment of construction.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

/**
 * Base for a frame container with an included toolbar binding and an AdView.
 */
public abstract class AppBarMainBinding extends ViewDataBinding {

    public final FrameLayout frameContainer;
    public final ToolbarBindingBinding toolbarBinding;
    public final AdView adView;

    /**
     * The toolbar arrives as a binding object rather than a view, so the subclass must pass the
     * binding that mapBindings created for the include.
     */
    public AppBarMainBinding(Object bindingComponent, View root, int localFieldCount,
                              FrameLayout frameContainer, ToolbarBindingBinding toolbar, AdView adView) {

        super(bindingComponent, root, localFieldCount);

        this.frameContainer = frameContainer;
        this.toolbarBinding = toolbar;
        // Sets the toolbar binding's mContainingBinding to this. A null toolbar is stored as is and skipped here.
        if (toolbar != null) {
            toolbar.mContainingBinding = this;
        }
        this.adView = adView;
    }
}

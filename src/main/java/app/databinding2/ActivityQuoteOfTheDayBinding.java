/*
 * Holds the views of a layout with an image, a body text, download and share buttons and an
 * included toolbar. One constructor stores them in final fields, and subclasses call it with views
 * already mapped from the layout. The toolbar binding is linked back to this binding through
 * mContainingBinding, while the other views are stored as given.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with download and share buttons, an image, a body text and an included toolbar
 * binding.
 */
public abstract class ActivityQuoteOfTheDayBinding extends ViewDataBinding {

    public final Button downloadButton;
    public final Button shareButton;
    public final ImageView imageView;
    public final ToolbarBindingBinding toolbarBinding;
    public final LinearLayout rootLayout;
    public final RelativeLayout dataLayout;
    public final TextView bodyText;

    public ActivityQuoteOfTheDayBinding(Object bindingComponent, View root, int localFieldCount,
                                    Button downloadButton, Button shareButton, ImageView imageView, ToolbarBindingBinding toolbar,
                                    LinearLayout rootLayout, RelativeLayout dataLayout, TextView bodyText) {

        // ActivityQuoteOfTheDayBindingImpl passes 1 here, covering the toolbar binding it handles
        // as local field 0.
        super(bindingComponent, root, localFieldCount);

        this.downloadButton = downloadButton;
        this.shareButton = shareButton;
        this.imageView = imageView;
        this.toolbarBinding = toolbar;
        // Points the toolbar binding's mContainingBinding at this. When toolbar is null it is stored as null and
        // this step is skipped.
        if (toolbar != null) {
            toolbar.mContainingBinding = this;
        }
        this.rootLayout = rootLayout;
        this.dataLayout = dataLayout;
        this.bodyText = bodyText;

    }
}

/*
 * Stores a row's root layout, its add-new label and two icons as final fields set once by the
 * subclass constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds four views only and, unlike the bases with includes, links no other binding.
 */
public abstract class BodyAddItemRawLayoutBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final TextView addNewText;
    public final ImageView handleImage;
    public final ImageView imageView;


    /**
     * The handle and the image are both ImageViews, so only the subclass casts decide which slot
     * becomes which; swapping them still compiles.
     */
    public BodyAddItemRawLayoutBinding(Object bindingComponent, View root,
                               int localFieldCount, LinearLayout root_layout,
                               TextView addNewText, ImageView handle, ImageView img) {

        super(bindingComponent, root, localFieldCount);

        this.rootLayout = root_layout;
        this.addNewText = addNewText;
        this.handleImage = handle;
        this.imageView = img;

    }
}

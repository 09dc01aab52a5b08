package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds three ImageViews and a Tab model. How setting the model updates the views is left to
 * subclasses.
 */
public abstract class LifePurposeHolderBinding extends ViewDataBinding {

    public LifePurposeHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgFirst, android.widget.ImageView imgSecond, android.widget.ImageView imgThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFirst = imgFirst;
        this.imgSecond = imgSecond;
        this.imgThird = imgThird;
    }
    public final android.widget.ImageView imgFirst;
    public final android.widget.ImageView imgSecond;
    public final android.widget.ImageView imgThird;
    public app.model.Tab model;
    public abstract void setModel(app.model.Tab model);

}

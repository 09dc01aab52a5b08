/*
 * Stores four TextViews handed in by a subclass in fields named only by position, first to fourth.
 * What each field shows therefore depends entirely on which view the subclass passes in each
 * argument place.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds four TextViews in a fixed order. Since all four share one type, a swapped argument in a
 * subclass still compiles.
 */
public abstract class AlertDialogTwoButtonBinding extends ViewDataBinding {

    /**
     * Each argument goes to the field of the same position, with no cast or check here.
     */
    public AlertDialogTwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView txtFirst, android.widget.TextView txtSecond, android.widget.TextView txtThird, android.widget.TextView txtFourth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtFirst = txtFirst;
        this.txtSecond = txtSecond;
        this.txtThird = txtThird;
        this.txtFourth = txtFourth;
    }
    public final android.widget.TextView txtFirst;
    public final android.widget.TextView txtSecond;
    public final android.widget.TextView txtThird;
    public final android.widget.TextView txtFourth;
}

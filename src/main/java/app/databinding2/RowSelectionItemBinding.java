/*
 * Holds the card, inner layout and icon views of a selection row, plus the KeyValueRecord that
 * setItem stores. The subclass adds the title view and does the binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model.audio.KeyValueRecord;

/**
 * Base for image item rows. The subclass reads mItem when it rebinds.
 */
public abstract class RowSelectionItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final CardView cardView;

    /**
     * The subclass passes 1 as _localFieldCount, giving the one observable slot that setItem
     * registers the record in.
     */
    public RowSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgIcon
        , LinearLayout linMain
        , CardView cardView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.linMain = linMain;
        this.cardView = cardView;
    }
    /**
     * Read in executeBindings; write it through setItem so the dirty bit is set and a rebind is
     * requested.
     */
    public KeyValueRecord mItem;

    /**
     * RowSelectionItemBindingImpl implements this by registering the item for change events, storing it and
     * requesting a rebind.
     */
    public abstract void setItem(@Nullable KeyValueRecord Item);
}

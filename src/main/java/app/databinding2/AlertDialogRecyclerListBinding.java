/*
 * Abstract holder for a list dialog's header title and date, a header row, a RecyclerView and an
 * empty-state text. AlertDialogRecyclerListBindingImpl resolves the five views and passes them in
 * constructor order. Each is kept in a final @NonNull field, so the set of views is fixed once
 * built.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the header views of a list section. The fields are set once in the constructor, and no
 * model is bound.
 */
public abstract class AlertDialogRecyclerListBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtHeaderTitle;
    @NonNull
    public final TextView txtHeaderDate;
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView txtEmpty;

    public AlertDialogRecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView txtHeaderTitle
        , TextView txtHeaderDate
        , LinearLayout llHeader
        , RecyclerView recyclerView
        , TextView txtEmpty
        ) {
        // _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.txtHeaderTitle = txtHeaderTitle;
        this.txtHeaderDate = txtHeaderDate;
        this.llHeader = llHeader;
        this.recyclerView = recyclerView;
        this.txtEmpty = txtEmpty;
    }
}

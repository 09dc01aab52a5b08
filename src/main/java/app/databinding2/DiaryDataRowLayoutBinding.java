/*
 * Declares the base binding for a row that shows a CheckListModel: a card with a title, body text,
 * a timestamp hint and a nested RecyclerView. The constructor stores each view once, then points a
 * second set of fields at the same view objects, so code may use either name. The subclass
 * supplies setViewModel, which keeps the model in mViewModel and schedules the rebind that copies
 * its values into the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.CheckListModel;

/**
 * Base for a list screen binding. It holds a RecyclerView, header views and the bound
 * CheckListModel.
 */
public abstract class DiaryDataRowLayoutBinding extends ViewDataBinding {

    /**
     * The subclass's executeBindings reads this on each pass. Null is allowed: it clears the text
     * views and hides the body layout.
     */
    public CheckListModel mViewModel;
    @NonNull
    public final RecyclerView listRecyclerView;
    @NonNull
    public final TextView title;
    @NonNull
    public final CardView topView;
    @NonNull
    public final FrameLayout viewOne;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final View view;
    @NonNull
    public final LinearLayout viewTwo;
    @NonNull
    public final TextView viewTwoTextHint;
    // The names the journal list reads: selection overlay, body text, checklist, title and body areas.
    public final LinearLayout selectionOverlay;
    public final TextView bodyText;
    public final RecyclerView checkList;
    public final View titleLayout;
    /**
     * Unlike the other fields, this is not final and is not set here; the subclass assigns it from
     * slot 3.
     */
    public LinearLayout bodyLayout;

    /**
     * All arguments are positional. The four TextViews and the Views are interchangeable to the
     * compiler, so callers must keep this exact order.
     */
    public DiaryDataRowLayoutBinding(Object component, View root, int localFieldsCount
            , RecyclerView listRecyclerView, TextView Title, CardView topView
            , FrameLayout viewOne, TextView titleView, View view
            , LinearLayout viewTwo, TextView viewTwoTextHint) {
        super(component, root, localFieldsCount);
        this.listRecyclerView = listRecyclerView;
        this.title = Title;
        this.topView = topView;
        this.viewOne = viewOne;
        this.titleView = titleView;
        this.view = view;
        this.viewTwo = viewTwo;
        this.viewTwoTextHint = viewTwoTextHint;
        this.selectionOverlay = viewTwo;
        this.bodyText = titleView;
        this.checkList = listRecyclerView;
        this.titleLayout = view;
    }

    /**
     * Subclasses store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable CheckListModel ViewModel);
}

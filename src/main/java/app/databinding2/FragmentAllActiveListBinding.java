/*
 * Declares the base binding for the main list fragment: two floating action buttons, the txtTitle
 * and txtEmpty texts, three LinearLayout sections, two RecyclerViews and a NestedScrollView. The
 * constructor stores each view once in a public final field. mTodoList holds the SectionData last
 * passed to setTodoList. The subclass implements setTodoList to register that data, store it and
 * schedule a rebind that fills the folder views and the section visibility.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.model.content.SectionData;

/**
 * The main fragment's views, plus mTodoList, the SectionData set through setTodoList.
 */
public abstract class FragmentAllActiveListBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton btnAdd;
    @NonNull
    public final FloatingActionButton btnEdit;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final TextView txtEmpty;
    @NonNull
    public final LinearLayout llFirst;
    @NonNull
    public final LinearLayout llSecond;
    @NonNull
    public final LinearLayout llThird;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerViewSecondary;
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Fields are assigned in parameter order, so callers must pass views in exactly this sequence.
     * Swapping two views of the same type still compiles.
     */
    public FragmentAllActiveListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton btnAdd
        , FloatingActionButton btnEdit
        , TextView txtTitle
        , TextView txtEmpty
        , LinearLayout llFirst
        , LinearLayout llSecond
        , LinearLayout llThird
        , RecyclerView recyclerView
        , RecyclerView recyclerViewSecondary
        , NestedScrollView scrollView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.btnEdit = btnEdit;
        this.txtTitle = txtTitle;
        this.txtEmpty = txtEmpty;
        this.llFirst = llFirst;
        this.llSecond = llSecond;
        this.llThird = llThird;
        this.recyclerView = recyclerView;
        this.recyclerViewSecondary = recyclerViewSecondary;
        this.scrollView = scrollView;
    }
    /**
     * The subclass's executeBindings reads this. Null is allowed and gives the no-items state.
     */
    public SectionData mTodoList;

    /**
     * Callers may pass null to clear the data. The views update on the next rebind, not during
     * this call.
     */
    public abstract void setTodoList(@Nullable SectionData TodoList);
}

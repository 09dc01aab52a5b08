/*
 * Binds a SectionData to the main fragment. Its title and subtitle go into two text views, its
 * iconRes becomes a colour drawable on the preview image, and hasItems chooses which of two
 * sections is shown. setTodoList registers the data as observed field 0, stores it and sets bit
 * 0x1, and a whole-object change notification sets the same bit through onChangeTodoList.
 * executeBindings takes and clears the bits under the lock and rewrites every bound view when
 * either 0x1 or the full-invalidate bit 0x2 is set.
 */
package app.databinding2;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syrarix.leadtosuccess.R;

public class FragmentAllActiveListBindingImpl extends FragmentAllActiveListBinding  {

    /**
     * Slots 6 to 12 are found by id. Slots 0 to 5 are tagged views, so mapBindings needs 13 slots
     * in all.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollRoot, 6);
        sViewsWithIds.put(R.id.recyclerFolder, 7);
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.fabPlay, 9);
        sViewsWithIds.put(R.id.folder, 10);
        sViewsWithIds.put(R.id.foldermanager, 11);
        sViewsWithIds.put(R.id.fabAdd, 12);
    }
    // views
    public final ImageView imgPreview;
    public final TextView txtFolderCount;
    public final TextView txtFolderName;

    // Maps the layout's views, then hands them to the super constructor.
    public FragmentAllActiveListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentAllActiveListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field: the SectionData that setTodoList registers as local field
        // 0.
        super(bindingComponent, root, 1
            , (FloatingActionButton) bindings[12]
            , (FloatingActionButton) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[7]
            , (NestedScrollView) bindings[6]
            );
        // Slots do not follow field order: llFirst comes from slot 1 and llSecond from slot 0, so
        // any change to the layout must keep these indexes in step. The layout tags are cleared
        // once the views are mapped.
        this.llFirst.setTag(null);
        this.llSecond.setTag(null);
        this.llThird.setTag(null);
        // These three views exist only in this subclass, so they are cast from slots 3 to 5 here
        // rather than passed to the base constructor.
        this.imgPreview = (ImageView) bindings[3];
        this.imgPreview.setTag(null);
        this.txtFolderCount = (TextView) bindings[5];
        this.txtFolderCount.setTag(null);
        this.txtFolderName = (TextView) bindings[4];
        this.txtFolderName.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This replaces the all-bits initial value of mDirtyFlags with 0x2. That field's
        // initializer, though declared at the end of the class, has already run by this point.
        invalidateAll();
    }

    // Marks all bindings dirty.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. executeBindings() tests the mask 0x3, so either this bit or the
                // item bit 0x1 rebinds every view.
                mDirtyFlags = 0x2L;
        }
        // Several calls before the next pass share one executeBindings run, because the bits are
        // only set or ORed until that pass clears them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered field; any other id falls through to false.
            case 0 :
                return onChangeTodoList((app.model.content.SectionData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTodoList(app.model.content.SectionData TodoList, int fieldId) {
        // fieldId 0 means the whole object changed. Any other property change is ignored and
        // returns false, so it triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the library that the change was handled and a rebind is needed.
            return true;
        }
        return false;
    }

    // Applies the item's values when its dirty bits are set.
    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // stays set for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when no bit in 0x3 is set. In that case no view is written, so the
        // defaults go unused.
        int viewGroupVisibleLlFirst = 0;
        java.lang.String todoListCount = null;
        int todoListIconRes = 0;
        java.lang.String todoListName = null;
        // The data is read once into a local, so the whole pass uses one SectionData even if
        // setTodoList runs meanwhile.
        app.model.content.SectionData todoList = mTodoList;
        boolean todoListHasItems = false;
        int viewGroupVisibleLlThird = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item the views get null text, colour 0 and the no-items visibility.
                if (todoList != null) {
                    todoListCount = todoList.subtitle;
                    // hasItems is read once, and that value drives both section visibilities
                    // below.
                    todoListHasItems = todoList.hasItems();
                    todoListIconRes = todoList.iconRes;
                    todoListName = todoList.title;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(todoListHasItems) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // llFirst and llThird never show together: with items, llFirst is VISIBLE and
                // llThird GONE, otherwise the reverse. llSecond is not touched.
                viewGroupVisibleLlThird = ((todoListHasItems) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewGroupVisibleLlFirst = ((todoListHasItems) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All views are written together here because they share the 0x3 mask, so a lone 0x1
            // from onChangeTodoList rewrites all of them.
            this.llFirst.setVisibility(viewGroupVisibleLlFirst);
            this.llThird.setVisibility(viewGroupVisibleLlThird);
            // With a null item the colour is 0, which gives a fully transparent drawable.
            this.imgPreview.setImageDrawable(new ColorDrawable(todoListIconRes));
            TextViewBindingAdapter.setText(this.txtFolderName, todoListName);
            TextViewBindingAdapter.setText(this.txtFolderCount, todoListCount);
        }
    }
    @Override
    public  void setTodoList(app.model.content.SectionData HomeItem) {
        // The item is registered before it is stored, so later notifications from it arrive as
        // local field 0 and set bit 0x1.
        updateRegistration(0, HomeItem);
        this.mTodoList = HomeItem;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 mask, so the next pass rewrites every view.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified of property 1 before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    // Bit set of pending changes; all bits are set until the first pass.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a GroupData item to the folder layout: its title, subtitle and icon fill three views, and
 * whether it has groups decides which of two rows is visible. setFolderItem registers the item as
 * observable local field 0 and sets dirty bit 0x1. onFieldChange sets the same bit when the item
 * reports a whole-object change, and invalidateAll sets 0x2. Each path requests a rebind, and
 * executeBindings later takes and clears mDirtyFlags under the lock and writes all five view
 * properties when either bit is present. mDirtyFlags is the only state shared between the
 * notifying paths and the binding pass.
 */
package app.databinding2;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syrarix.leadtosuccess.R;

public class FragmentFolderListBindingImpl extends FragmentFolderListBinding  {

    /**
     * Slots 6 and 7 are found by id. Slots 0 to 5 are tagged views, so mapBindings needs 8 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding tag get their slot from this map, and mapBindings
        // stores each one at the given index of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.fabAdd, 7);
    }
    // views
    public final ImageView imgIcon;
    public final TextView txtSubtitle;
    public final TextView txtTitle;

    // Maps the layout's views, then hands them to the super constructor.
    public FragmentFolderListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentFolderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field: the GroupData that setFolderItem registers as local field
        // 0.
        super(bindingComponent, root, 1
            , (FloatingActionButton) bindings[7]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[6]
            );
        // Every tagged view has its tag cleared after mapping; linSecond is cleared too, although
        // no later pass writes to it.
        this.linFirst.setTag(null);
        this.linSecond.setTag(null);
        this.linThird.setTag(null);
        this.imgIcon = (ImageView) bindings[3];
        this.imgIcon.setTag(null);
        this.txtSubtitle = (TextView) bindings[5];
        this.txtSubtitle.setTag(null);
        this.txtTitle = (TextView) bindings[4];
        this.txtTitle.setTag(null);
        // Storing the binding under the library's dataBinding id on the root lets the binding be
        // looked up from the root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll replaces the all-ones initial value with 0x2 and requests the first pass,
        // which binds whatever mItem holds, null if setFolderItem has not been called yet.
        invalidateAll();
    }

    // Marks all bindings dirty.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; executeBindings() rebinds when either it or 0x1 is set (mask 0x3).
                mDirtyFlags = 0x2L;
        }
        // The rebind is requested outside the lock; the pass it schedules reads and clears the
        // flags under the same lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including bits outside the 0x3 mask that
            // executeBindings tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so any other id falls through to false and
        // nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((app.model.content.GroupData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(app.model.content.GroupData Item, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the item dirty. Changes to single
        // properties are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Applies the item's values when its dirty bits are set.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so changes that arrive during the pass
            // are kept for the next one.
            mDirtyFlags = 0;
        }
        // These defaults reach the views only when the 0x3 mask matches, and in that case both
        // visibility values are reassigned below.
        int viewGroupVisibleLlFirst = 0;
        int viewGroupVisibleLlThird = 0;
        java.lang.String itemSubtitle = null;
        int itemIconRes = 0;
        // mItem is read once outside the lock; a setFolderItem racing with this pass sets 0x1
        // again, so the newer item is bound in the following pass.
        app.model.content.GroupData item = mItem;
        java.lang.String itemTitle = null;
        boolean itemHasGroups = false;

        // After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so the block runs; after
        // setFolderItem they are 0x1, and 0x1 & 0x3 = 0x1; with no pending bit every write below
        // is skipped.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item the title and subtitle are null, the icon is empty, and
                // linThird is shown because there are no groups.
                if (item != null) {
                    // hasGroups() is the only method called on the item; title, subtitle and
                    // iconRes are read directly as fields.
                    itemHasGroups = item.hasGroups();
                    itemSubtitle = item.subtitle;
                    itemIconRes = item.iconRes;
                    itemTitle = item.title;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemHasGroups) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // linFirst and linThird are exclusive: with groups only linFirst is visible,
                // without them only linThird. linSecond is not touched.
                viewGroupVisibleLlThird = ((itemHasGroups) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewGroupVisibleLlFirst = ((itemHasGroups) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five writes happen together even when only one value changed, because the item
            // is tracked as a whole under a single bit.
            this.linFirst.setVisibility(viewGroupVisibleLlFirst);
            this.linThird.setVisibility(viewGroupVisibleLlThird);
            this.imgIcon.setImageResource(itemIconRes);
            TextViewBindingAdapter.setText(this.txtTitle, itemTitle);
            TextViewBindingAdapter.setText(this.txtSubtitle, itemSubtitle);
        }
    }
    @Override
    public  void setFolderItem(app.model.content.GroupData FolderItem) {
        // The item is registered before it is stored, so its later notifications mark bit 0x1
        // dirty.
        updateRegistration(0, FolderItem);
        this.mItem = FolderItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told that field 6 changed; the views themselves are
        // updated only by the rebind requested next.
        notifyPropertyChanged(6);
        // The bit is set before the rebind is requested, so the scheduled pass sees 0x1 and
        // rebinds.
        super.requestRebind();
    }
    // Bit set of pending changes; all bits are set until the first pass.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects one SectionData item and an included toolbar binding to the views of this layout. The
 * public constructor maps the inflated layout into a ten-slot array. The private constructor casts
 * those slots into fields and ends with invalidateAll. setHomeItem and onFieldChange raise bits in
 * one shared dirtyFlags word, and executeBindings takes and clears that word under the lock. It
 * rewrites the visibility, icon and texts from the item only for bits 0x1 or 0x4, and always runs
 * the toolbar's pending bindings.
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

import app.model.content.SectionData;

/**
 * Binds the player layout to one SectionData and an included toolbar binding. Flag bits: 0x1 means
 * the item was replaced or changed as a whole, 0x2 means the toolbar changed, and 0x4 means a full
 * rebind.
 */
public class ActivityFolderAffirmationListBindingImpl extends ActivityFolderAffirmationListBinding  {

    /**
     * Names the included toolbar layout under root slot 0, so mapBindings creates a binding for it
     * and places that binding in the array.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        // Slot 6 named here is the slot the private constructor casts to ToolbarBindingBinding.
        // Change both together.
        includedLayouts.setIncludes(0, new String[] {"toolbar_binding"}, new int[] {6}, new int[] {R.layout.toolbar_binding});
        viewsWithIds = new SparseIntArray();
        // Each value is a slot index into the bindings array. Recycler 7, fabPlay 8 and fabAdd 9
        // must match the casts in the private constructor.
        viewsWithIds.put(R.id.recycler, 7);
        viewsWithIds.put(R.id.fabPlay, 8);
        viewsWithIds.put(R.id.fabAdd, 9);
    }

    public ActivityFolderAffirmationListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the slot count, one past the highest index used (9).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    // the views are mapped once and handed to the super constructor
    private ActivityFolderAffirmationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for the item and 1 for the toolbar, as
        // dispatched in onFieldChange.
        super(bindingComponent, root, 2, (FloatingActionButton) bindings[9], (FloatingActionButton) bindings[8], (ToolbarBindingBinding) bindings[6], (LinearLayout) bindings[1], (LinearLayout) bindings[0], (LinearLayout) bindings[2], (RecyclerView) bindings[7]);
        // Each setTag(null) clears the tag the layout gave this view so that mapBindings could
        // locate it.
        this.linFirst.setTag(null);
        this.linSecond.setTag(null);
        this.linThird.setTag(null);
        // imgIcon, txtStatus and txtCounter are declared in this class rather than the base, so
        // they are cast here from slots 3, 4 and 5.
        this.imgIcon = ((ImageView) bindings[3]);
        this.imgIcon.setTag(null);
        this.txtStatus = ((TextView) bindings[4]);
        this.txtStatus.setTag(null);
        this.txtCounter = ((TextView) bindings[5]);
        this.txtCounter.setTag(null);
        // Stores this binding on the root view under the library's dataBinding id, so the binding
        // can be found again from the root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This runs after the field initializer, so dirtyFlags leaves the constructor as 0x4, not
        // -1.
        invalidateAll();
    }

    /**
     * After construction every method reads or writes this word only inside synchronized(this).
     */
    public long dirtyFlags = -1L;
    public final android.widget.ImageView imgIcon;
    public final android.widget.TextView txtStatus;
    public final android.widget.TextView txtCounter;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a bit raised while the views are being updated stays
        // set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // mItem is read once, so every view in this pass comes from the same item even if
        // setHomeItem replaces it meanwhile.
        SectionData item = this.mItem;
        // These locals shadow the view fields of the same names, so the setText calls below must
        // use this.txtStatus and this.txtCounter to reach the views.
        String txtStatus = null;
        int viewVisibilityMainLayout = 0;
        int viewVisibilityEmpty = 0;
        boolean itemHasItems = false;
        int itemIconRes = 0;
        String txtCounter = null;

        // 0x5 is 0x1 | 0x4, so the views below are rewritten when the item was replaced or a full
        // rebind is pending. A toolbar-only change (0x2) skips them.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item every value keeps its default: no text and hasItems false. The
                // main layout is hidden, the empty layout is shown, and the icon is cleared.
                if (item != null) {
                    // read item.title
                    txtCounter = item.title;
                    // read item.hasItems
                    itemHasItems = item.hasItems();
                    // read item.iconRes
                    itemIconRes = item.iconRes;
                    // read item.subtitle
                    txtStatus = item.subtitle;
                }
            // The bits added here (0x8 and 0x20, or 0x10 and 0x40) go only into the local copy.
            // They lie outside the 0x5 mask tested below and are dropped when the method returns.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemHasItems) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read item.hasItems ? View.VISIBLE : View.GONE
                viewVisibilityMainLayout = itemHasItems ? View.VISIBLE : View.GONE;
                // read item.hasItems ? View.GONE : View.VISIBLE
                viewVisibilityEmpty = itemHasItems ? View.GONE : View.VISIBLE;
        }
        // Example: setHomeItem with an item whose hasItems() is true gives flags 0x1, and 0x1 &
        // 0x5 = 0x1, so linFirst becomes VISIBLE and linThird GONE. Flags of 0x2 alone give 0 and
        // leave these five views untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.linFirst.setVisibility(viewVisibilityMainLayout);
            this.linThird.setVisibility(viewVisibilityEmpty);
            // item.iconRes is the empty state's drawable; 0 (no item) clears the icon.
            this.imgIcon.setImageResource(itemIconRes);
            TextViewBindingAdapter.setText(this.txtStatus, txtStatus);
            TextViewBindingAdapter.setText(this.txtCounter, txtCounter);
        }
        // This runs on every pass, whatever bits were set.
        this.toolbarBinding.executeBindingsInternal();
    }

    /**
     * localFieldId picks the observed object: 0 is the item and 1 is the toolbar. A true result
     * makes the library schedule a rebind, and any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMItem((SectionData) object, fieldId);
            case 1 :
                return onChangeToolbarBinding((ToolbarBindingBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole object
    private boolean onChangeMItem(SectionData MItem, int fieldId) {
        // Other field ids return false and set no bit, so a change to a single property of the
        // item does not refresh these views.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole change of the toolbar sets 0x2, which executeBindings never tests. The toolbar is
     * still refreshed there, because its executeBindingsInternal runs on every pass.
     */
    private boolean onChangeToolbarBinding(ToolbarBindingBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reports true when this word has any bit set or the toolbar has work, so a check on the outer
     * binding covers both.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so any earlier bits are replaced by the full-rebind
            // bit, which 0x5 covers.
            dirtyFlags = 0x4L;
        }
        // A full rebind of this binding also marks the included toolbar binding for a full rebind.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setHomeItem(SectionData HomeItem) {
        // Null is accepted; the next executeBindings then shows the empty layout.
        updateRegistration(0, HomeItem);
        // The order matters: registration, then the field, then the 0x1 bit. The pass that
        // requestRebind schedules therefore reads the new item.
        this.mItem = HomeItem;
        synchronized(this) {
            // 0x1 lies within the 0x5 mask, so the next pass rereads every item value.
            dirtyFlags |= 0x1L;
        }
        // Property listeners on this binding are notified before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}

/*
 * Binds one DriveItem and an included toolbar to a path screen. The item's color, title and
 * subtitle fill an image and two texts, and item.isEmpty() picks which of two containers is shown.
 * setPath stores the item and raises bit 1, onFieldChange raises 1 or 2 for whole-object changes
 * from the item or the toolbar, and invalidateAll sets 4. executeBindings takes the bits under the
 * lock and rewrites its own views only when 1 or 4 is present. It then always runs the toolbar's
 * pending bindings.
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

import com.syrarix.leadtosuccess.R;

import app.backup.drive.DriveItem;

/**
 * Binds a DriveItem into a path header with an included toolbar. Dirty bits: 1 item, 2 toolbar, 4
 * full rebind.
 */
public class ActivityRestoreListBindingImpl extends ActivityRestoreListBinding {

    /**
     * Created in the field initializer, which runs before the static block below fills it in. The
     * 9 matches the slot count given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray viewIds;
    /**
     * colorView, titleText and subtitleText are declared here rather than in the base, so the
     * private constructor casts them from slots 3, 4 and 5.
     */
    public final ImageView colorView;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Holds -1 until the constructor's invalidateAll sets 4; every method reads or writes it only
     * inside synchronized(this).
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 6 holds the included toolbar binding that the constructor casts to
        // ToolbarBindingBinding.
        includes.setIncludes(0, new String[]{"toolbar_binding"}, new int[]{6}, new int[]{R.layout.toolbar_binding});
        viewIds = new SparseIntArray();
        // Slots 7 and 8 are the path text and the recycler; the array holds 9 slots, 0 to 8.
        viewIds.put(R.id.txtPath, 7);
        viewIds.put(R.id.recycler, 8);
    }

    public ActivityRestoreListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, ActivityRestoreListBindingImpl.includes, ActivityRestoreListBindingImpl.viewIds));
    }

    private ActivityRestoreListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the item (0) and the toolbar (1), as dispatched in
        // onFieldChange. The arguments follow the base order: toolbar 6, left 1, center 0 (the
        // root), right 2, recycler 8, path text 7.
        super(bindingComponent, root, 2, (ToolbarBindingBinding)bindings[6],
                (LinearLayout)bindings[1],
                (LinearLayout)bindings[0],
                (LinearLayout)bindings[2],
                (RecyclerView)bindings[8],
                (TextView)bindings[7]);

        // Each setTag(null) clears the tag the layout gave this view so that mapBindings could
        // locate it.
        this.leftContainer.setTag(null);
        this.centerContainer.setTag(null);
        this.rightContainer.setTag(null);
        this.colorView = (ImageView)bindings[3];
        this.colorView.setTag(null);

        this.titleText = (TextView)bindings[4];
        this.titleText.setTag(null);

        this.subtitleText = (TextView)bindings[5];
        this.subtitleText.setTag(null);

        // Records this binding on the root view under the dataBinding id before the first
        // invalidateAll.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // pathItem is read once, so one pass uses a single item even if setPath replaces it
        // meanwhile.
        DriveItem item = this.pathItem;
        // 5 = 4 | 1, so only a full rebind or an item change touches these views; bit 2 is never
        // tested.
        long bits = flags & 5;
        int color = 0;
        String title = null;
        String subtitle = null;
        int rightVisibility = 0, leftVisibility = 0;
        if (bits != 0L) {
            // hasPath stays false when item is null, so the null case takes the else branch below.
            boolean hasPath = false;
            if (item != null) {
                color = item.color;
                subtitle = item.subtitle;
                title = item.title;
                hasPath = item.isEmpty();
            }
            if (bits != 0L) {
                if (hasPath) {
                    // Bits 8 to 64 lie outside mask 5 and change nothing below.
                    flags |= 16;
                    bits = 64;

                } else {
                    flags |= 8;
                    bits = 32;
                }

                flags |= bits;
            }

            // With a path, left shows and right is gone. A null item counts as no path, with color
            // 0 and null texts.
            if (hasPath) {
                rightVisibility = View.GONE;
                leftVisibility = View.VISIBLE;
            } else {
                rightVisibility = View.VISIBLE;
                leftVisibility = View.GONE;
            }
        }

        // Example: setPath(item) with item.isEmpty() true leaves flags 1, and 1 & 5 = 1. The left
        // container is shown, the right one is gone, and the color and texts are written. After
        // only a toolbar change, 2 & 5 = 0 and just the toolbar runs.
        if ((flags & 5) != 0L) {
            leftContainer.setVisibility(leftVisibility);
            rightContainer.setVisibility(rightVisibility);
            // A new ColorDrawable is built on each such pass. With no item the color is 0, which
            // draws fully transparent.
            colorView.setImageDrawable(new ColorDrawable(color));
            TextViewBindingAdapter.setText(titleText, title);
            TextViewBindingAdapter.setText(subtitleText, subtitle);
        }
        // Runs on every pass, whatever bits were dirty.
        toolbarBinding.executeBindingsInternal();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included toolbar counts as pending here too.
        if(toolbarBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4;
        }
        // A full rebind also resets the included toolbar.
        this.toolbarBinding.invalidateAll();

        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the DriveItem registered by setPath and 1 is the toolbar; any other id
        // returns false.
        if(localFieldId != 0) {
            if(localFieldId != 1) {
                return false;
            }
            return onChangeToolbarBinding((ToolbarBindingBinding)object, fieldId);
        }
        return onChangeItem((DriveItem)object, fieldId);
    }

    /**
     * Only fieldId 0, a change of the whole item, marks bit 1. A single-property change returns
     * false and leaves the views as they are.
     */
    private boolean onChangeItem(DriveItem item, int fieldId) {
        if(fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }



    /**
     * Bit 2 makes hasPendingBindings report work, but executeBindings never tests it. The toolbar
     * refreshes through its own executeBindingsInternal.
     */
    private boolean onChangeToolbarBinding(ToolbarBindingBinding toolbar, int fieldId) {
        if(fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setPath(DriveItem item) {
        // Registers the item as local field 0 so its whole-object changes reach onChangeItem. The
        // field is then set and bit 1 raised, so the scheduled pass reads the new item.
        updateRegistration(0, item);

        this.pathItem = item;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        // Property listeners on this binding are notified before the rebind is requested.
        notifyPropertyChanged(11);

        super.requestRebind();
    }

}

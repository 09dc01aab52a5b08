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
public class PathBinding extends AbstractPathBinding {

    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray viewIds;
    public final ImageView colorView;
    public final TextView titleText;
    public final TextView subtitleText;
    public long dirtyFlags = -1L;

    static {
        // Slot 6 holds the included toolbar binding that the constructor casts to
        // BaseToolbarBinding.
        includes.setIncludes(0, new String[]{"toolbar_binding"}, new int[]{6}, new int[]{R.layout.toolbar_binding});
        viewIds = new SparseIntArray();
        // Slots 7 and 8 are the path text and the recycler; the array holds 9 slots, 0 to 8.
        viewIds.put(R.id.txtPath, 7);
        viewIds.put(R.id.recycler, 8);
    }

    public PathBinding(DataBindingComponent p8, View p9) {
        this(p8, p9, ViewDataBinding.mapBindings(p8, p9, 9, PathBinding.includes, PathBinding.viewIds));
    }

    private PathBinding(DataBindingComponent p8, View p9, Object[] p10) {
        super(p8, p9, 2, (BaseToolbarBinding)p10[6],
                (LinearLayout)p10[1],
                (LinearLayout)p10[0],
                (LinearLayout)p10[2],
                (RecyclerView)p10[8],
                (TextView)p10[7]);

        this.leftContainer.setTag(null);
        this.centerContainer.setTag(null);
        this.rightContainer.setTag(null);
        ImageView p72 = (ImageView)p10[3];
        this.colorView = p72;
        p72.setTag(null);

        TextView p73 = (TextView)p10[4];
        this.titleText = p73;
        p73.setTag(null);

        TextView p92 = (TextView)p10[5];
        this.subtitleText = p92;
        p92.setTag(null);

        p9.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long l8;
        synchronized(this) {
            l8 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        DriveItem item = this.pathItem;
        // 5 = 4 | 1, so only a full rebind or an item change touches these views; bit 2 is never
        // tested.
        long l6 = l8 & 5;
        int i = 0;
        String title = null;
        String subtitle = null;
        int vis1 = 0, vis2 = 0;
        if (l6 != 0L) {
            boolean hasPath = false;
            if (item != null) {
                i = item.color;
                subtitle = item.subtitle;
                title = item.title;
                hasPath = item.isEmpty();
            }
            if (l6 != 0L) {
                if (hasPath) {
                    // Bits 8 to 64 lie outside mask 5 and change nothing below.
                    l8 |= 16;
                    l6 = 64;

                } else {
                    l8 |= 8;
                    l6 = 32;
                }

                l8 |= l6;
            }

            // With a path, left shows and right is gone. A null item counts as no path, with color
            // 0 and null texts.
            if (hasPath) {
                vis1 = 8;
                vis2 = 0;
            } else {
                vis1 = 0;
                vis2 = 8;
            }
        }

        if ((l8 & 5) != 0L) {
            leftContainer.setVisibility(vis2);
            rightContainer.setVisibility(vis1);
            colorView.setImageDrawable(new ColorDrawable(i));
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
    public boolean onFieldChange(int p4, Object p5, int p6) {
        if(p4 != 0) {
            if(p4 != 1) {
                return false;
            }
            return onChangeToolbarBinding((BaseToolbarBinding)p5, p6);
        }
        return onChangeItem((DriveItem)p5, p6);
    }

    private boolean onChangeItem(DriveItem item, int fieldId) {
        if(fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }



    private boolean onChangeToolbarBinding(BaseToolbarBinding arg5, int arg6) {
        if(arg6 == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setPath(DriveItem item) {
        updateRegistration(0, item);

        this.pathItem = item;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);

        super.requestRebind();
    }

}

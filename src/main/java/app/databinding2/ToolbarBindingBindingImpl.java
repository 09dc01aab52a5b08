/*
 * Keeps the toolbar views in step with one observable SettingsState through a single long of dirty
 * bits. setToolbarItem and invalidateAll raise bits under the object lock and request a rebind,
 * and the item's own property changes raise bits through onFieldChange. executeBindings later
 * takes all the bits at once, reads only the item properties whose masks match, and writes only
 * the matching views, so several changes made before a pass merge into one pass. The view fields
 * come from one mapBindings walk in the constructor, and its slot numbers must agree with
 * viewIdMap and with the casts.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syrarix.leadtosuccess.R;

import app.model.settings.SettingsState;

/**
 * Toolbar binding for one SettingsState. Flag bits: 0x1 means the item was replaced or changed as
 * a whole, 0x2 to 0x400 hold one bit per watched property id, and 0x800 means a full rebind. Each
 * view's mask is 0x801 plus its own property bit.
 */
public class ToolbarBindingBindingImpl extends ToolbarBindingBinding  {

    public static final SparseIntArray viewIdMap;
    
    static {
        viewIdMap = new SparseIntArray();
        // Slots 11 to 15 come from this map, and slot 0 becomes rootLayout. Every index must match
        // its cast in the private constructor.
        viewIdMap.put(R.id.linMainTool, 11);
        viewIdMap.put(R.id.toolbar, 12);
        viewIdMap.put(R.id.linBack, 13);
        viewIdMap.put(R.id.imageView, 14);
        viewIdMap.put(R.id.linMenu, 15);
    }

    /**
     * Maps the views in one walk of the layout and hands the array to the private constructor,
     * which needs it both for super and for rootLayout.
     */
    public ToolbarBindingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 slots, one past the highest index, 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIdMap));
    }

    // the views are mapped once and handed to the super constructor
    private ToolbarBindingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only index 0, the item, is dispatched in
        // onFieldChange.
        super(bindingComponent, root, 1, (EditText) bindings[9], (ImageView) bindings[14], (ImageView) bindings[6], (ImageView) bindings[2], (ImageView) bindings[7], (ImageView) bindings[1], (ImageView) bindings[8], (LinearLayout) bindings[13], (FrameLayout) bindings[11], (LinearLayout) bindings[15], (ProgressBar) bindings[5], (SearchView) bindings[10], (Spinner) bindings[4], (TextView) bindings[3], (Toolbar) bindings[12]);
        // The root at slot 0 and the ten views in slots 1 to 10 get their tags cleared after
        // mapping; the five id-mapped views at slots 11 to 15 are not touched.
        this.edtSearch.setTag(null);
        this.imgClear.setTag(null);
        this.imgMenu.setTag(null);
        this.imgSort.setTag(null);
        this.imgFilter.setTag(null);
        this.imgSearch.setTag(null);
        // rootLayout is final and belongs to this class, so it is assigned here in the body after
        // super rather than passed up.
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.searchView.setTag(null);
        this.spinnerSort.setTag(null);
        this.txtToolbarTitle.setTag(null);
        // Storing the binding under the library's dataBinding key lets DataBindingUtil get this
        // binding back from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, after every view field is assigned, so the pass it asks for finds every
        // field set.
        invalidateAll();
    }

    /**
     * Starts with every bit set, but Java runs this initializer right after super returns, and the
     * constructor's invalidateAll then replaces it with 0x800.
     */
    public long dirtyFlags = -1L;
    public final android.widget.LinearLayout rootLayout;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a bit raised during the update waits for the next pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // mItem may be null. Every boolean below then stays false and the title null, so each
        // item-driven view becomes GONE.
        SettingsState item = mItem;
        String itemTitle = null;
        int imgSearchVisibility = 0;
        int edtSearchVisibility = 0;
        int imgSortVisibility = 0;
        int imgFilterVisibility = 0;
        int spinnerSortVisibility = 0;
        int progressBarVisibility = 0;
        int searchViewVisibility = 0;
        int imgClearVisibility = 0;
        int imgMenuVisibility = 0;

        // 0xfff covers bits 0x1 through 0x800, so the computations run only when one of the known
        // bits is set.
        if ((dirtyFlags & 0xfffL) != 0) {
            // 0x901 = 0x800 | 0x100 | 0x1: full rebind, the bit for field id 48, or item replaced.
            if ((dirtyFlags & 0x901L) != 0) {
                boolean itemShowSearch = false;
                if (item != null) {
                    // read item.showSearch
                    itemShowSearch = item.showSearch;
                }
                if((dirtyFlags & 0x901L) != 0) {
                    dirtyFlags |= itemShowSearch ? 0x8000L : 0x4000L;
                }
                // For example, after setToolbarItem the flags hold 0x1; 0x1 & 0x901 is nonzero, so
                // showSearch is read and, if it is true, imgSearch becomes VISIBLE.
                imgSearchVisibility = itemShowSearch ? View.VISIBLE : View.GONE;
            }
            // Field id 45 raises 0x200, this mask's own bit.
            if ((dirtyFlags & 0xa01L) != 0) {
                if((dirtyFlags & 0xa01L) != 0) {
                    dirtyFlags |= 0x100000L;
                }
                // edtSearch is always GONE whenever its mask 0xa01 matches, and the item is not
                // read for it.
                edtSearchVisibility = View.GONE;
            }
            // Mask 0x809 also gates the setText call at the end, so the title is fetched and
            // written in the same passes.
            if((dirtyFlags & 0x809L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                }
            }
            // Field id 26 raises 0x80, the sort icon's own bit.
            if ((dirtyFlags & 0x881L) != 0) {
                boolean itemShowSort = false;
                if (item != null) {
                    // read item.showSort
                    itemShowSort = item.showSort;
                }
                if((dirtyFlags & 0x881L) != 0) {
                    dirtyFlags |= itemShowSort ? 0x2000000L : 0x1000000L;
                }
                imgSortVisibility = itemShowSort ? View.VISIBLE : View.GONE;
            }
            // Field id 30 raises 0x2, the filter's own bit.
            if ((dirtyFlags & 0x803L) != 0) {
                if((dirtyFlags & 0x803L) != 0) {
                    dirtyFlags |= 0x400000L;
                }
                // Like edtSearch, the filter (mask 0x803) and the spinner (mask 0x811) are always
                // GONE.
                imgFilterVisibility = View.GONE;
            }
            // Field id 59 raises 0x10, the spinner's own bit.
            if ((dirtyFlags & 0x811L) != 0) {
                if((dirtyFlags & 0x811L) != 0) {
                    dirtyFlags |= 0x40000L;
                }
                spinnerSortVisibility = View.GONE;
            }
            // 0x821 ties the progress bar to the bit raised for field id 50.
            if ((dirtyFlags & 0x821L) != 0) {
                boolean itemShowProgress = false;
                if (item != null) {
                    // read item.showProgress
                    itemShowProgress = item.showProgress;
                }
                if((dirtyFlags & 0x821L) != 0) {
                    dirtyFlags |= itemShowProgress ? 0x2000L : 0x1000L;
                }
                progressBarVisibility = itemShowProgress ? View.VISIBLE : View.GONE;
            }
            // Field id 56 raises 0x400, the search view's own bit.
            if ((dirtyFlags & 0xc01L) != 0) {
                boolean itemShowSearchView = false;
                if (item != null) {
                    // read item.showSearchView
                    itemShowSearchView = item.showSearchView;
                }
                if((dirtyFlags & 0xc01L) != 0) {
                    dirtyFlags |= itemShowSearchView ? 0x20000L : 0x10000L;
                }
                searchViewVisibility = itemShowSearchView ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x841L) != 0) {
                boolean itemShowClear = false;
                if (item != null) {
                    // read item.showClear
                    itemShowClear = item.showClear;
                }
                if((dirtyFlags & 0x841L) != 0) {
                    dirtyFlags |= itemShowClear ? 0x8000000L : 0x4000000L;
                }
                imgClearVisibility = itemShowClear ? View.VISIBLE : View.GONE;
            }
            // Field id 19 raises 0x4, the menu icon's own bit.
            if ((dirtyFlags & 0x805L) != 0) {
                boolean itemShowMenu = false;
                if (item != null) {
                    // read item.showMenu
                    itemShowMenu = item.showMenu;
                }
                if((dirtyFlags & 0x805L) != 0) {
                    dirtyFlags |= itemShowMenu ? 0x20000000L : 0x10000000L;
                }
                imgMenuVisibility = itemShowMenu ? View.VISIBLE : View.GONE;
            }
        }
        // Each view is written only when its own mask matches, so one property change touches just
        // one view. For example, field id 16 sets 0x40, and only the 0x841 check (imgClear)
        // passes.
        if ((dirtyFlags & 0xa01L) != 0) {
            // Each write mask here equals the mask that computed its value above. A wider write
            // mask would push the zero default, View.VISIBLE, onto the view.
            this.edtSearch.setVisibility(edtSearchVisibility);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            this.imgClear.setVisibility(imgClearVisibility);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            this.imgMenu.setVisibility(imgMenuVisibility);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            this.imgSort.setVisibility(imgSortVisibility);
        }
        if ((dirtyFlags & 0x803L) != 0) {
            this.imgFilter.setVisibility(imgFilterVisibility);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            this.imgSearch.setVisibility(imgSearchVisibility);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.searchView.setVisibility(searchViewVisibility);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            this.spinnerSort.setVisibility(spinnerSortVisibility);
        }
        // The title's own bit is 0x8, raised for field id 62.
        if ((dirtyFlags & 0x809L) != 0) {
            // The library adapter returns early when the new text has the same contents as the
            // current text, so a pass that re-reads an unchanged title does not reset the
            // TextView.
            TextViewBindingAdapter.setText(this.txtToolbarTitle, itemTitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, in setToolbarItem, so any other slot falls through to
        // false.
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the registered SettingsState, so the cast matches what was
                // registered.
                return onChangeMItem((SettingsState) object, fieldId);
        }
        return false;
    }
    // field ids are the generated binding ids of the item's properties, 0 stands for the whole object
    private boolean onChangeMItem(SettingsState MItem, int fieldId) {
        // Each watched id raises exactly one bit from 0x2 to 0x400. Unknown ids return false and
        // set nothing.
        if (fieldId == 0) {
            // Each branch ORs its bit under the lock that executeBindings uses to copy and clear,
            // so repeated changes to one property before a pass still cost one write.
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        // A true return is what makes the base class schedule a rebind; false for an unknown id
        // means the change is ignored.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the same lock as the writers, so bits raised on another thread are seen.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x800 appears in every view mask, so the next pass rewrites all ten views.
            dirtyFlags = 0x800L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations before the pass cost only one pass.
        requestRebind();
    }

    @Override
    public void setToolbarItem(SettingsState ToolbarItem) {
        // Null is accepted, and the next pass then hides each item-driven view.
        updateRegistration(0, ToolbarItem);
        // The new item is stored before bit 0x1 is raised, so a pass that takes the bit also reads
        // this item.
        this.mItem = ToolbarItem;
        synchronized(this) {
            // 0x1 is also in every mask, so replacing the item refreshes all views, not only the
            // changed properties.
            dirtyFlags |= 0x1L;
        }
        // Property id 13 goes to callbacks registered on this binding itself; super.requestRebind
        // then schedules the pass that applies bit 0x1.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
}

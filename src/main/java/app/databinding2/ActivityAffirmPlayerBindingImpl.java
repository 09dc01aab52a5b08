/*
 * Turns a SectionData item into the player's icon drawables and the visibility of one layout,
 * recomputing only what changed. Observable changes on the item arrive through onFieldChange as
 * field ids, and onChangeItem turns them into bits in mDirtyFlags. setItem and invalidateAll set
 * bits directly, and each then requests a rebind. executeBindings swaps the flags out under the
 * lock and runs up to three independent blocks, each reading one boolean and choosing a drawable.
 * A view is written only when its block ran, so the other views keep what they last showed.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syrarix.leadtosuccess.R;

import app.model.content.SectionData;

/**
 * Binds a SectionData item to the player controls. The second, third and fourth icons and the
 * visibility of rootLayout follow the item's windowed, paused and controlsShown fields.
 */
public class ActivityAffirmPlayerBindingImpl extends ActivityAffirmPlayerBinding {

    /**
     * Shared by every instance and filled once in the static block, before any constructor can
     * pass it to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the array that mapBindings fills. Slots 5 to 9 carry no
        // bound expression, and the constructor reads them back by these same indexes.
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.linSeekBar, 6);
        sViewsWithIds.put(R.id.imgDownload, 7);
        sViewsWithIds.put(R.id.seekBarVoice, 8);
        sViewsWithIds.put(R.id.seekBarBack, 9);
    }
    /**
     * Starts with every bit set. The constructor's call to invalidateAll then narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityAffirmPlayerBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 10 is the number of binding slots, indexes 0 to 9. Every index used in the constructor
        // must stay below it.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, null, sViewsWithIds));
    }
    private ActivityAffirmPlayerBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // One observed local field. Slot 0 holds the item that setItem registers.
        super(component, root, 1
            , (ImageView) bindings[7], (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3]
            , (LinearLayout) bindings[0], (LinearLayout) bindings[6]
            , (SeekBar) bindings[9], (SeekBar) bindings[8], (ViewPager) bindings[5]);
        // Bound views are left with no tag after mapping. Only root keeps a tag, and that tag
        // points at this binding.
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.fourthIcon.setTag(null);
        this.firstLayout.setTag(null);
        // rootLayout comes from slot 4, which has no id entry, so it can only be reached through
        // this array. Its visibility is the one the controlsShown block drives.
        this.rootLayout = (LinearLayout) bindings[4];
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets the data binding library find the binding again
        // from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, so every view field is set before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask that executeBindings tests (0x13, 0x15, 0x19), so the
                // next pass recomputes and rewrites every bound view.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings stay pending while any dirty bit remains. executeBindings resets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, by setItem, so any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((SectionData) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-item change (field id 0) sets 0x1. Field ids 35, 49 and 58 set 0x2, 0x4 and 0x8. Any
     * other id returns false and triggers no rebind.
     */
    private boolean onChangeItem(SectionData Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local, so all three blocks below see the same item even if
        // setItem runs during the pass.
        SectionData Item = mItem;
        // The booleans default to false, and that is the value each block uses when the item is
        // null.
        boolean itemControlsShown = false;
        int androidxDatabindingViewDataBindingSafeUnboxItemControlsShownViewVisibleViewGone = 0;
        android.graphics.drawable.Drawable itemControlsShownDownUp = null;
        android.graphics.drawable.Drawable itemWindowedFullScreenEnterLocalFullScreenExit = null;
        android.graphics.drawable.Drawable itemPausedPlay11Pause11 = null;
        boolean itemWindowed = false;
        boolean itemPaused = false;

        // 0x1f covers bits 0x1 to 0x10. The higher bits OR-ed in below only record which branch
        // was taken, and this method never reads them again.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs on a whole-item change, on field 35 (0x2) or after invalidateAll. A null item
            // leaves windowed false, so full_screen_exit is shown.
            if ((dirtyFlags & 0x13L) != 0) {
                    // The null check guards only the read. A drawable is still chosen and written
                    // from the false default.
                    if (Item != null) {
                        itemWindowed = Item.windowed;
                    }
                if((dirtyFlags & 0x13L) != 0) {
                    if(itemWindowed) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if(itemWindowed) {
                    // The drawable is resolved with secondIcon's context, so the lookup uses that
                    // view's theme.
                    itemWindowedFullScreenEnterLocalFullScreenExit = AppCompatResources.getDrawable(secondIcon.getContext(), R.drawable.full_screen_enter);
                }
                else {
                    itemWindowedFullScreenEnterLocalFullScreenExit = AppCompatResources.getDrawable(secondIcon.getContext(), R.drawable.full_screen_exit);
                }
            }
            // Runs on a whole-item change, on field 58 (0x8) or after invalidateAll. controlsShown
            // gives the down icon and VISIBLE (0). Otherwise the up icon and GONE (8) apply, which
            // includes a null item.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (Item != null) {
                        itemControlsShown = Item.controlsShown;
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(itemControlsShown) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // One boolean drives both the icon and the visibility here, so the two cannot
                // disagree after a pass.
                if(itemControlsShown) {
                    itemControlsShownDownUp = AppCompatResources.getDrawable(fourthIcon.getContext(), R.drawable.down);
                    androidxDatabindingViewDataBindingSafeUnboxItemControlsShownViewVisibleViewGone = View.VISIBLE;
                }
                else {
                    itemControlsShownDownUp = AppCompatResources.getDrawable(fourthIcon.getContext(), R.drawable.up);
                    androidxDatabindingViewDataBindingSafeUnboxItemControlsShownViewVisibleViewGone = View.GONE;
                }
            }
            // Runs on a whole-item change, on field 49 (0x4) or after invalidateAll. Paused shows
            // play11. False or a null item shows pause11.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (Item != null) {
                        itemPaused = Item.paused;
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(itemPaused) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if(itemPaused) {
                    itemPausedPlay11Pause11 = AppCompatResources.getDrawable(thirdIcon.getContext(), R.drawable.play11);
                }
                else {
                    itemPausedPlay11Pause11 = AppCompatResources.getDrawable(thirdIcon.getContext(), R.drawable.pause11);
                }
            }
        }
        // Each view is written only under the same mask that computed its value. Otherwise the
        // null and 0 defaults above would overwrite the view.
        if ((dirtyFlags & 0x13L) != 0) {

            this.secondIcon.setImageDrawable(itemWindowedFullScreenEnterLocalFullScreenExit);
        }
        // Example: a change to field 49 alone gives dirtyFlags 0x4. Then 0x4 & 0x1f enters the
        // outer block and 0x4 & 0x15 reads paused, while 0x4 & 0x13 and 0x4 & 0x19 are 0, so only
        // thirdIcon is redrawn.
        if ((dirtyFlags & 0x15L) != 0) {

            this.thirdIcon.setImageDrawable(itemPausedPlay11Pause11);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.fourthIcon.setImageDrawable(itemControlsShownDownUp);
            // rootLayout's visibility is set together with fourthIcon because both come from
            // controlsShown. GONE also removes the layout from the layout pass, not only from
            // view.
            this.rootLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemControlsShownViewVisibleViewGone);
        }
    }

    @Override
    public void setItem(@Nullable SectionData Item) {
    // Registers the item in slot 0 so that its property changes reach onFieldChange.
    updateRegistration(0, Item);
        // mItem is written after registration and before the dirty bit is set, so the pass that
        // the bit triggers reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports field id 1 to this binding's own observers before the pass is scheduled.
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings for later instead of running it now. The 0x1 bit
        // set above lies in 0x13, 0x15 and 0x19, so that pass recomputes all three blocks.
        super.requestRebind();
    }
}

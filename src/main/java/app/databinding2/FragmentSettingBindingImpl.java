/*
 * Builds the settings screen binding by finding its views by id and passing them to
 * FragmentSettingBinding. The constructor maps 42 slots in one pass using viewIdMap and casts each
 * slot to the type its parameter expects. It then clears the root's tag, attaches the binding to
 * the root view and calls invalidateAll. From then on dirtyFlags is the only state: invalidateAll
 * sets it and requests a pass, executeBindings clears it, and hasPendingBindings reports whether
 * it is nonzero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrarix.leadtosuccess.R;

/**
 * Settings screen binding with no variables. It only holds view references, and its flag records
 * only whether a pass is pending.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding  {

    /**
     * Maps a view id to its slot in the array that mapBindings fills; a view with neither an entry
     * here nor a binding tag gets no slot.
     */
    public static final SparseIntArray viewIdMap;
    
    static {
        viewIdMap = new SparseIntArray();
        // Slots 1 to 41 come from this map, and slot 0, the root layout, is not listed. Each
        // number must match the index cast in the private constructor.
        viewIdMap.put(R.id.scrollRoot, 1);
        viewIdMap.put(R.id.linRoot, 2);
        viewIdMap.put(R.id.backupRestore, 3);
        viewIdMap.put(R.id.takeBackup, 4);
        viewIdMap.put(R.id.localRestore, 5);
        viewIdMap.put(R.id.driveRestore, 6);
        viewIdMap.put(R.id.linReminder, 7);
        viewIdMap.put(R.id.imgReminder, 8);
        viewIdMap.put(R.id.linReminderTime, 9);
        viewIdMap.put(R.id.cardEnableBackgroundMusic, 10);
        viewIdMap.put(R.id.linEnableBackgroundMusic, 11);
        viewIdMap.put(R.id.imgEnableBackgroundMusic, 12);
        viewIdMap.put(R.id.linBackgroundMusic, 13);
        viewIdMap.put(R.id.cardEnableBackgroundVoice, 14);
        viewIdMap.put(R.id.linEnableBackgroundVoice, 15);
        viewIdMap.put(R.id.imgEnableBackgroundVoice, 16);
        viewIdMap.put(R.id.linBackgroundVoice, 17);
        viewIdMap.put(R.id.linVoiceData, 18);
        viewIdMap.put(R.id.imgVoice, 19);
        viewIdMap.put(R.id.imgDeleteVoice, 20);
        viewIdMap.put(R.id.linVoiceNoData, 21);
        viewIdMap.put(R.id.imgAddVoice, 22);
        viewIdMap.put(R.id.linEnableAutoPlaying, 23);
        viewIdMap.put(R.id.imgEnableAutoPlaying, 24);
        viewIdMap.put(R.id.linAutoPlayInterval, 25);
        viewIdMap.put(R.id.imgAutoPlayInterval, 26);
        viewIdMap.put(R.id.cardLoopPlaying, 27);
        viewIdMap.put(R.id.imgLoopPlaying, 28);
        viewIdMap.put(R.id.cardPlayVoiceFile, 29);
        viewIdMap.put(R.id.imgPlayVoiceFile, 30);
        viewIdMap.put(R.id.cardPlayAllInFolder, 31);
        viewIdMap.put(R.id.imgPlayAllInFolder, 32);
        viewIdMap.put(R.id.cardPlayInRandomOrder, 33);
        viewIdMap.put(R.id.imgPlayInRandomOrder, 34);
        viewIdMap.put(R.id.cardSleepTimer, 35);
        viewIdMap.put(R.id.imgSleepTimer, 36);
        viewIdMap.put(R.id.cardScreenControls, 37);
        viewIdMap.put(R.id.linScreenControls, 38);
        viewIdMap.put(R.id.imgScreenControls, 39);
        viewIdMap.put(R.id.linShowDownloadButton, 40);
        viewIdMap.put(R.id.imgShowDownloadButton, 41);
    }

    /**
     * If the layout lacks one of the listed ids, its slot stays null, and the cast in the private
     * constructor passes that null into a final field without failing.
     */
    public FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 42 slots, one past the highest index, 41.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, null, viewIdMap));
    }

    // the views are mapped once and handed to the super constructor
    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of FragmentSettingBinding, not slot order. For
        // example, slot 3 (backupRestore) goes first and slot 1 (scrollRoot) near the end.
        // Swapping two views of the same type still compiles but binds the wrong view.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (CardView) bindings[10], (CardView) bindings[14], (LinearLayout) bindings[27], (LinearLayout) bindings[31], (LinearLayout) bindings[33], (LinearLayout) bindings[29], (LinearLayout) bindings[37], (LinearLayout) bindings[35], (LinearLayout) bindings[6], (ImageView) bindings[22], (ImageView) bindings[26], (ImageView) bindings[20], (ImageView) bindings[24], (ImageView) bindings[12], (ImageView) bindings[16], (ImageView) bindings[28], (ImageView) bindings[32], (ImageView) bindings[34], (ImageView) bindings[30], (ImageView) bindings[8], (ImageView) bindings[39], (ImageView) bindings[41], (ImageView) bindings[36], (ImageView) bindings[19], (LinearLayout) bindings[25], (LinearLayout) bindings[13], (LinearLayout) bindings[17], (LinearLayout) bindings[23], (LinearLayout) bindings[11], (LinearLayout) bindings[15], (LinearLayout) bindings[0], (LinearLayout) bindings[7], (LinearLayout) bindings[9], (LinearLayout) bindings[2], (LinearLayout) bindings[38], (LinearLayout) bindings[40], (LinearLayout) bindings[18], (LinearLayout) bindings[21], (LinearLayout) bindings[5], (NestedScrollView) bindings[1], (LinearLayout) bindings[4]);
        // Slot 0 is not in viewIdMap, so the root is the one tagged view, and its tag is cleared
        // once mapping has used it.
        this.rootLayout.setTag(null);
        // Storing the binding on the root under the library's dataBinding id lets it be looked up
        // from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll overwrites the initial -1 with 1 and requests the first pass.
        invalidateAll();
    }

    /**
     * -1 has every bit set, so hasPendingBindings is true from field initialization until the
     * first pass, and the constructor then sets the field to 1.
     */
    public long dirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only clears the pending bit.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so there is never a field to react to.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts; before a pass the field holds -1 or 1, and after one it
            // holds 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This sets rather than ORs, so hasPendingBindings() reports work pending until the next executeBindings.
            dirtyFlags = 0x1L;
        }
        // The rebind is requested outside the lock, and the pass it schedules sets the field back
        // to 0.
        requestRebind();
    }
}

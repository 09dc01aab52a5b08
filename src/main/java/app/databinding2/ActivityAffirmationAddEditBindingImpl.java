/*
 * Applies a MediaItem and its folder to the record page and tracks changes as bits in mDirtyFlags,
 * so a pass touches only the affected views. Three observed slots feed onFieldChange: the model
 * (0), its folder StatusInfo (1, re-registered during each pass that reads it) and the included
 * toolbar (2). setViewModel and invalidateAll set bits directly and request a rebind.
 * executeBindings takes the flags under the lock, computes values in mask-keyed blocks, writes the
 * views under the same masks, and always finishes by running the toolbar's bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syrarix.leadtosuccess.R;

import app.model.MediaItem;
import app.model.StatusInfo;
import app.util.BindingAdapters;

/**
 * Binds a MediaItem to the record page. It covers the name in editText, visibility toggles driven
 * by the voice note and path, the play or pause icon, the folder name and icon, and the
 * path image. The included toolbar is driven alongside.
 */
public class ActivityAffirmationAddEditBindingImpl extends ActivityAffirmationAddEditBinding {

    /**
     * Describes the included layout, so mapBindings places a ToolbarBindingBinding in slot 10
     * instead of a plain view.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 24 slots in total. Slot 10 holds the included toolbar_binding layout, attached under the
        // root in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, new String[] {"toolbar_binding"}, new int[] {10}, new int[] {R.layout.toolbar_binding});
        sViewsWithIds = new SparseIntArray();
        // Slots 11 to 23 are views reached by id only, with no bound expression.
        sViewsWithIds.put(R.id.scrollRoot, 11);
        sViewsWithIds.put(R.id.linRoot, 12);
        sViewsWithIds.put(R.id.imgFolder, 13);
        sViewsWithIds.put(R.id.cardBackground, 14);
        sViewsWithIds.put(R.id.imgBackground, 15);
        sViewsWithIds.put(R.id.imgDeleteBackground, 16);
        sViewsWithIds.put(R.id.imgAddBackground, 17);
        sViewsWithIds.put(R.id.cardVoice, 18);
        sViewsWithIds.put(R.id.imgDeleteVoice, 19);
        sViewsWithIds.put(R.id.imgAddVoice, 20);
        sViewsWithIds.put(R.id.linVoiceNote, 21);
        sViewsWithIds.put(R.id.btnAddEdit, 22);
        sViewsWithIds.put(R.id.nativeadcontainer, 23);
    }
    /**
     * Starts with every bit set until the constructor's call to invalidateAll sets it to 0x200.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final TextView noteText;
    @NonNull
    public final ImageView folderImage;
    @NonNull
    public final ImageView imgFolderSecondary;

    public ActivityAffirmationAddEditBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 24 is the slot count. The highest index the constructor reads is 23.
        this(component, root, ViewDataBinding.mapBindings(component, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityAffirmationAddEditBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Three observed local fields: 0 is the view model, 1 is its folder and 2 is the toolbar.
        // This matches the cases in onFieldChange.
        super(component, root, 3
            , (Button) bindings[22], (CardView) bindings[14], (CardView) bindings[18], (EditText) bindings[1]
            , (ImageView) bindings[17], (ImageView) bindings[20], (FrameLayout) bindings[15], (ImageView) bindings[16]
            , (ImageView) bindings[19], (CardView) bindings[13], (ImageView) bindings[8], (ToolbarBindingBinding) bindings[10]
            , (LinearLayout) bindings[4], (LinearLayout) bindings[6], (LinearLayout) bindings[0], (LinearLayout) bindings[12]
            , (LinearLayout) bindings[7], (LinearLayout) bindings[9], (LinearLayout) bindings[21], (FrameLayout) bindings[23]
            , (NestedScrollView) bindings[11]);
        // The binding tags on the bound views are cleared. Only root keeps a tag, and that tag
        // points at this binding.
        this.editText.setTag(null);
        this.imgPlayPause.setTag(null);
        this.linDelete.setTag(null);
        this.linAdd.setTag(null);
        this.linRootFrame.setTag(null);
        this.linOne.setTag(null);
        this.linTwo.setTag(null);
        // noteText, folderImage and imgFolderSecondary come from bound slots 2, 3 and 5 and exist
        // only in this subclass. They show the folder name, the folder icon and the model's path
        // image.
        this.noteText = (TextView) bindings[2];
        this.noteText.setTag(null);
        this.folderImage = (ImageView) bindings[3];
        this.folderImage.setTag(null);
        this.imgFolderSecondary = (ImageView) bindings[5];
        this.imgFolderSecondary.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, so the first scheduled pass finds every view and the toolbar field already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 appears in every mask tested in executeBindings, so the next pass
                // recomputes and writes all bound views. The included toolbar is invalidated as
                // well.
                mDirtyFlags = 0x200L;
        }
        toolbar.invalidateAll();
        // Only one pass is requested here. The toolbar's own work runs from executeBindings, which
        // calls it on every pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when the included toolbar has pending work, even if this binding's own
        // flags are 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is registered in setViewModel and id 1 inside executeBindings. A local id
        // with no case returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MediaItem) object, fieldId);
            case 1 :
                return onChangeViewModelFolder((StatusInfo) object, fieldId);
            case 2 :
                return onChangeToolbar((ToolbarBindingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 sets 0x1 (everything), 51 sets 0x8 (name), 34 sets 0x2 (folder), 39 sets 0x10 (valid
     * path), 41 sets 0x20 (path image), 65 sets 0x40 (voice) and 49 sets 0x80 (playing). Other ids
     * are ignored.
     */
    private boolean onChangeViewModel(MediaItem ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-folder change sets 0x2, the same bit as model field 34, so both the folder name and
     * the folder icon refresh. Field 43 sets 0x100, which appears only in mask 0x303, so it
     * refreshes the name but not the image.
     */
    private boolean onChangeViewModelFolder(StatusInfo ViewModelFolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * This sets 0x4, which is excluded from every mask tested in executeBindings. A toolbar change
     * computes and writes nothing here beyond the final toolbar call.
     */
    private boolean onChangeToolbar(ToolbarBindingBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, and the whole pass uses this local even if setViewModel runs
        // meanwhile.
        MediaItem ViewModel = mViewModel;
        boolean viewModelPlaying = false;
        // The int defaults are 0, which equals View.VISIBLE. Each one is overwritten before use,
        // because its write shares the mask of the block that sets it.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelValidPathViewGoneViewVisible = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHasVoiceViewGoneViewVisible = 0;
        android.graphics.drawable.Drawable viewModelPlayingPlayPause = null;
        String viewModelFolderName = null;
        String viewModelFolderIconPath = null;
        java.lang.String localImage = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHasVoiceViewVisibleViewGone = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelValidPathViewVisibleViewGone = 0;
        boolean viewModelValidPath = false;
        boolean viewModelHasVoice = false;
        java.lang.String viewModelName = null;
        StatusInfo viewModelFolder = null;

        // Example: changing field 51 sets 0x8, which enters here, and only 0x209 contains 0x8, so
        // only editText is rewritten. Folder field 43 sets 0x100, which only 0x303 matches, so the
        // folder is re-read and noteText is rewritten.
        if ((dirtyFlags & 0x3fbL) != 0) {


            // A valid path shows linDelete and hides linAdd. An invalid path or a null model does
            // the reverse.
            if ((dirtyFlags & 0x211L) != 0) {
                    if (ViewModel != null) {
                        // isValidPath() is a method call on the model, so its result is fetched
                        // again on every pass that hits this mask.
                        viewModelValidPath = ViewModel.isValidPath();
                    }
                // The bits OR-ed in by these branches (0x400 and above) are never tested
                // afterward. Only the low ten bits decide which views are written.
                if((dirtyFlags & 0x211L) != 0) {
                    if(viewModelValidPath) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                // Both values come from one boolean and are opposites, so linDelete and linAdd are
                // never both VISIBLE or both GONE after a pass.
                androidxDatabindingViewDataBindingSafeUnboxViewModelValidPathViewVisibleViewGone = viewModelValidPath ? View.VISIBLE : View.GONE;
                androidxDatabindingViewDataBindingSafeUnboxViewModelValidPathViewGoneViewVisible = viewModelValidPath ? View.GONE : View.VISIBLE;
            }
            // Playing shows the play drawable. False or a null model shows pause.
            if ((dirtyFlags & 0x281L) != 0) {
                    if (ViewModel != null) {
                        viewModelPlaying = ViewModel.playing;
                    }
                if((dirtyFlags & 0x281L) != 0) {
                    if(viewModelPlaying) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if(viewModelPlaying) {
                    viewModelPlayingPlayPause = AppCompatResources.getDrawable(imgPlayPause.getContext(), R.drawable.play);
                }
                else {
                    viewModelPlayingPlayPause = AppCompatResources.getDrawable(imgPlayPause.getContext(), R.drawable.pause);
                }
            }
            // A voice note shows linOne and hides linTwo. No voice note or a null model does the
            // reverse.
            if ((dirtyFlags & 0x241L) != 0) {
                    if (ViewModel != null) {
                        // hasVoice() is evaluated only when 0x1, 0x40 or the full-invalidate bit
                        // 0x200 is set.
                        viewModelHasVoice = ViewModel.hasVoice();
                    }
                if((dirtyFlags & 0x241L) != 0) {
                    if(viewModelHasVoice) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasVoiceViewVisibleViewGone = viewModelHasVoice ? View.VISIBLE : View.GONE;
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasVoiceViewGoneViewVisible = viewModelHasVoice ? View.GONE : View.VISIBLE;
            }
            // Slot 1 is registered again with whichever folder is current, or null when the model
            // or its folder is null. This keeps observation on a replaced folder object.
            if ((dirtyFlags & 0x303L) != 0) {

                    if (ViewModel != null) {
                        viewModelFolder = ViewModel.folder;
                    }
                    updateRegistration(1, viewModelFolder);


                    if (viewModelFolder != null) {
                        // A null folder leaves the name null, and writing null clears noteText.
                        viewModelFolderName = viewModelFolder.name;
                    }
            }
            // This depends on viewModelFolder having been loaded in the block above. Every bit of 0x203 is
            // also in 0x303, so that block has always run first.
            if ((dirtyFlags & 0x203L) != 0) {

                    if (viewModelFolder != null) {
                        // iconPath() is called on the folder loaded above. With a null folder the
                        // path stays null, and loadImage receives null.
                        viewModelFolderIconPath = viewModelFolder.iconPath();
                    }
            }
            if ((dirtyFlags & 0x209L) != 0) {

                    if (ViewModel != null) {
                        // A null model gives a null name, so editText is emptied.
                        viewModelName = ViewModel.name;
                    }
            }
            if ((dirtyFlags & 0x221L) != 0) {

                    if (ViewModel != null) {
                        // localImage is the model's path field and goes to loadImage for
                        // imgFolderSecondary. A null model passes null.
                        localImage = ViewModel.path;
                    }
            }
        }
        // The writes below use the same masks as the computations above. A view whose mask is
        // clear keeps its current value.
        if ((dirtyFlags & 0x209L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a
            // rebind with the same name leaves the edit untouched.
            TextViewBindingAdapter.setText(this.editText, viewModelName);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // Written only under 0x241, so a name or folder change leaves the voice rows as they
            // were.
            this.linOne.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHasVoiceViewVisibleViewGone);
            this.linTwo.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHasVoiceViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            this.linDelete.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelValidPathViewVisibleViewGone);
            // Field 39 sets 0x10, which appears only in 0x211, so a validity change toggles just
            // these two layouts.
            this.linAdd.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelValidPathViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x303L) != 0) {

            TextViewBindingAdapter.setText(this.noteText, viewModelFolderName);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            // Runs for 0x1, 0x2 or 0x200. Model field 34 and a whole-folder change both set 0x2,
            // so either one reaches this load.
            BindingAdapters.loadImage(this.folderImage, viewModelFolderIconPath, null);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // Written under 0x281, the mask that chose the drawable. A change to field 49 alone
            // (0x80) redraws this icon and nothing else, because 0x80 is in no other mask.
            this.imgPlayPause.setImageDrawable(viewModelPlayingPlayPause);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // Field 41 sets 0x20, which appears only in 0x221, so a path-image change reloads just
            // this view.
            BindingAdapters.loadImage(this.imgFolderSecondary, localImage, null);
        }
        // The toolbar's executeBindingsInternal() is called on every pass, whichever flags are set.
        this.toolbar.executeBindingsInternal();
    }

    @Override
    public void setViewModel(@Nullable MediaItem ViewModel) {
    // Registers the model in slot 0. Its folder is registered into slot 1 during the next
    // executeBindings.
    updateRegistration(0, ViewModel);
        // The model is assigned after registration, so the scheduled pass reads the new one. 0x1
        // lies in every write mask, so that pass rewrites every bound view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports field id 2 to this binding's own observers before the pass is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}

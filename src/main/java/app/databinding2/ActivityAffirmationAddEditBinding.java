/*
 * Holds the record page's view references, an included toolbar binding and the bound MediaItem,
 * while ActivityAffirmationAddEditBindingImpl supplies the binding logic. The subclass hands over
 * twenty views by position, and they are stored once in final fields. The toolbar is a nested
 * binding rather than a view, and when present it is linked back to this binding as its container.
 * The MediaItem is kept in mViewModel and set only through setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.model.MediaItem;

/**
 * Base for the record page binding. It holds the page's view references and the bound MediaItem,
 * and subclasses supply setViewModel.
 */
public abstract class ActivityAffirmationAddEditBinding extends ViewDataBinding {

    /**
     * Read by the subclass at the start of each binding pass. It is not final because setViewModel
     * replaces it.
     */
    public MediaItem mViewModel;
    @NonNull
    public final Button btnAddEdit;
    @NonNull
    public final CardView cardBackground;
    @NonNull
    public final CardView cardVoice;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView imgAddBackground;
    @NonNull
    public final ImageView imgAddVoice;
    @NonNull
    public final FrameLayout imgBackground;
    @NonNull
    public final ImageView imgDeleteBackground;
    @NonNull
    public final ImageView imgDeleteVoice;
    @NonNull
    public final CardView imgFolder;
    @NonNull
    public final ImageView imgPlayPause;
    /**
     * This is the only nullable view reference. The constructor handles a null toolbar.
     */
    @Nullable
    public final ToolbarBindingBinding toolbar;
    /**
     * The Impl shows linDelete and linAdd alternately, depending on whether the media path is
     * valid.
     */
    @NonNull
    public final LinearLayout linDelete;
    @NonNull
    public final LinearLayout linAdd;
    /**
     * linRootFrame is the layout root, because the Impl passes slot 0 here.
     */
    @NonNull
    public final LinearLayout linRootFrame;
    @NonNull
    public final LinearLayout linRoot;
    @NonNull
    public final LinearLayout linOne;
    @NonNull
    public final LinearLayout linTwo;
    @NonNull
    public final LinearLayout linVoiceNote;
    @NonNull
    public final FrameLayout nativeAdContainer;
    @NonNull
    public final NestedScrollView scrollRoot;

    /**
     * All arguments are positional and many share a type. Swapping two of them in a subclass call
     * still compiles and silently wires the wrong views.
     */
    public ActivityAffirmationAddEditBinding(Object component, View root, int localFieldsCount
            , Button BtnAddEdit, CardView cardBackground, CardView cardVoice, EditText editText
            , ImageView imgAddBackground, ImageView imgAddVoice, FrameLayout imgBackground
            , ImageView imgDeleteBackground, ImageView imgDeleteVoice, CardView imgFolder
            , ImageView imgPlayPause, ToolbarBindingBinding BaseToolbar, LinearLayout linDelete
            , LinearLayout linAdd, LinearLayout linRootFrame
            , LinearLayout linRoot, LinearLayout linOne, LinearLayout linTwo,
                                  LinearLayout linVoiceNote, FrameLayout nativeadcontainer, NestedScrollView scrollRoot) {
        // localFieldsCount fixes how many observed-field slots the subclass may register into.
        super(component, root, localFieldsCount);
        // The parameter names BtnAddEdit, BaseToolbar and nativeadcontainer differ from the fields
        // they fill. Match a subclass call by position, not by name.
        this.btnAddEdit = BtnAddEdit;
        this.cardBackground = cardBackground;
        this.cardVoice = cardVoice;
        this.editText = editText;
        this.imgAddBackground = imgAddBackground;
        this.imgAddVoice = imgAddVoice;
        this.imgBackground = imgBackground;
        this.imgDeleteBackground = imgDeleteBackground;
        this.imgDeleteVoice = imgDeleteVoice;
        this.imgFolder = imgFolder;
        this.imgPlayPause = imgPlayPause;
        this.toolbar = BaseToolbar;
        // Only a non-null toolbar binding has this binding stored in its mContainingBinding field.
        if (BaseToolbar != null) {
            BaseToolbar.mContainingBinding = this;
        }
        this.linDelete = linDelete;
        this.linAdd = linAdd;
        this.linRootFrame = linRootFrame;
        this.linRoot = linRoot;
        this.linOne = linOne;
        this.linTwo = linTwo;
        this.linVoiceNote = linVoiceNote;
        // The Impl passes slot 23 here, which its id table maps to R.id.nativeadcontainer.
        this.nativeAdContainer = nativeadcontainer;
        this.scrollRoot = scrollRoot;
    }

    /**
     * Subclasses store the model, register it for change events and request a rebind.
     */
    public abstract void setViewModel(@Nullable MediaItem ViewModel);
}

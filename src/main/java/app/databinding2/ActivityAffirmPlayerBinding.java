/*
 * Declares the player screen's views and the bound SectionData for
 * ActivityAffirmPlayerBindingImpl, which does the actual binding. The subclass takes views from
 * its mapped array and passes nine of them by position to the constructor, which stores each one
 * once. Two further seek-bar fields are filled from those same arguments, not from separate layout
 * views.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.content.SectionData;

/**
 * Holds the pager screen's views: four icons, two layouts, two seek bars and a ViewPager. View
 * fields are final and set once; mItem holds the bound SectionData and is written through setItem.
 */
public abstract class ActivityAffirmPlayerBinding extends ViewDataBinding {
    // variables
    public SectionData mItem;
    // views
    public final android.widget.ImageView firstIcon;
    public final android.widget.ImageView secondIcon;
    public final android.widget.ImageView thirdIcon;
    public final android.widget.ImageView fourthIcon;
    public final android.widget.LinearLayout firstLayout;
    public final android.widget.LinearLayout secondLayout;
    public final android.widget.SeekBar firstSeek;
    public final android.widget.SeekBar secondSeek;
    public final androidx.viewpager.widget.ViewPager pager;
    public final android.widget.SeekBar backgroundSeek;
    public final android.widget.SeekBar voiceSeek;

    public ActivityAffirmPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView firstIcon
        , android.widget.ImageView secondIcon
        , android.widget.ImageView thirdIcon
        , android.widget.ImageView fourthIcon
        , android.widget.LinearLayout firstLayout
        , android.widget.LinearLayout secondLayout
        , android.widget.SeekBar firstSeek
        , android.widget.SeekBar secondSeek
        , androidx.viewpager.widget.ViewPager pager
    ) {
        // Subclasses must pass the views in this exact parameter order. Several share a type, so a
        // swap still compiles.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstSeek = firstSeek;
        this.secondSeek = secondSeek;
        this.pager = pager;
        // backgroundSeek and voiceSeek are not separate views. They hold the same objects as
        // firstSeek and secondSeek, so code that uses either name acts on the same seek bar.
        this.backgroundSeek = firstSeek;
        this.voiceSeek = secondSeek;
    }
    /**
     * The subclass registers the item for change events, stores it in mItem and requests a rebind.
     */
    public abstract void setItem(SectionData Item);

}

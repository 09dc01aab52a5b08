/*
 * Declares the sixteen view references of a drawer layout that holds cards, an image, two texts,
 * an ad view, a list, a scroll container and a toolbar. One long constructor stores them in final
 * fields. Subclasses map the inflated layout and pass each view in parameter order. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * then assigns the fields without null checks.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for the main screen's views. Subclasses pass each view by position, so the
 * parameter order is the contract between them.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {

    /**
     * Several parameters share a type (five CardViews, two TextViews), so a swapped argument
     * compiles and silently binds the wrong view. _localFieldCount is passed through unchanged.
     */
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardTop, androidx.cardview.widget.CardView cardMiddle, androidx.cardview.widget.CardView cardBottom, androidx.drawerlayout.widget.DrawerLayout drawerLayout, android.widget.ImageView imgHeader, androidx.cardview.widget.CardView cardLeft, androidx.cardview.widget.CardView cardRight, android.widget.LinearLayout linContent, com.google.android.gms.ads.AdView adView, androidx.recyclerview.widget.RecyclerView recyclerList, android.widget.RelativeLayout relativeRoot, androidx.core.widget.NestedScrollView scrollContent, android.widget.TextView txtTitle, android.widget.TextView txtSubtitle, androidx.appcompat.widget.Toolbar toolbar, androidx.cardview.widget.CardView cardFooter) {
        // ViewDataBinding uses _localFieldCount to size its table of observed fields;
        // ActivityHomeBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored exactly as given, so a null view stays null and fails only where
        // it is used.
        this.cardTop = cardTop;
        this.cardMiddle = cardMiddle;
        this.cardBottom = cardBottom;
        this.drawerLayout = drawerLayout;
        this.imgHeader = imgHeader;
        this.cardLeft = cardLeft;
        this.cardRight = cardRight;
        this.linContent = linContent;
        // adView is held like any other view; nothing in this class loads or configures it.
        this.adView = adView;
        this.recyclerList = recyclerList;
        this.relativeRoot = relativeRoot;
        this.scrollContent = scrollContent;
        this.txtTitle = txtTitle;
        this.txtSubtitle = txtSubtitle;
        this.toolbar = toolbar;
        this.cardFooter = cardFooter;
    }
    /**
     * These are final and assigned once in the constructor, so each keeps pointing to the same
     * view for the binding's lifetime.
     */
    public final androidx.cardview.widget.CardView cardTop;
    public final androidx.cardview.widget.CardView cardMiddle;
    public final androidx.cardview.widget.CardView cardBottom;
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    public final android.widget.ImageView imgHeader;
    public final androidx.cardview.widget.CardView cardLeft;
    public final androidx.cardview.widget.CardView cardRight;
    public final android.widget.LinearLayout linContent;
    public final com.google.android.gms.ads.AdView adView;
    public final androidx.recyclerview.widget.RecyclerView recyclerList;
    public final android.widget.RelativeLayout relativeRoot;
    public final androidx.core.widget.NestedScrollView scrollContent;
    public final android.widget.TextView txtTitle;
    public final android.widget.TextView txtSubtitle;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final androidx.cardview.widget.CardView cardFooter;
}

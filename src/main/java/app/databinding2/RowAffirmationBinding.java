/*
 * Declares the view references of a card row holding a frame container and three images, plus a
 * MediaItem that subclasses fill through setItem. The constructor stores the five views once. The
 * item is separate state, changed only by setItem implementations or by direct assignment.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model.MediaItem;

/**
 * Base for a card with a frame container and three images.
 */
public abstract class RowAffirmationBinding extends ViewDataBinding {

    public final FrameLayout containerLayout;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final CardView cardRoot;

    /**
     * Public and never set in this class; it stays null until something assigns it.
     */
    public MediaItem item;

    public RowAffirmationBinding(Object bindingComponent, View root, int localFieldCount,
                            FrameLayout containerLayout, ImageView firstImage, ImageView secondImage, ImageView thirdImage,
                            CardView cardRoot) {

        // localFieldCount goes to ViewDataBinding unchanged and must cover any field index a
        // subclass registers.
        super(bindingComponent, root, localFieldCount);

        this.containerLayout = containerLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.cardRoot = cardRoot;

    }

    /**
     * Each subclass decides how the MediaItem is stored and shown.
     */
    public abstract void setItem(MediaItem item);
}

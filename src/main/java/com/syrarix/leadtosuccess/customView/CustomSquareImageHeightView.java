/*
 * Forces the view to be square, with the height taken from the measured width.
 */
package com.syrarix.leadtosuccess.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image as high as it is wide: the height follows the measured width.
 */
public class CustomSquareImageHeightView extends ImageView {

    public CustomSquareImageHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed for both dimensions, so the parent's height limits are ignored.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        // Overrides whatever height the superclass measured; for example, a width of 300 px gives
        // a 300×300 view.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}

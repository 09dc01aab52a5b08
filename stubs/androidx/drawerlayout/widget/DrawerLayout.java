package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX DrawerLayout, on a FrameLayout: the children laid out at the start or end
 * (layout_gravity) are drawers, hidden until opened and shown over the content when open.
 * mListeners holds the drawer listeners.
 */
public class DrawerLayout extends FrameLayout {
    public List<DrawerListener> mListeners;

    /** Told when a drawer has opened or closed. */
    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int side(View child) {
        int gravity = ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity;
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private boolean isDrawer(View child) {
        int side = side(child);
        return side == Gravity.LEFT || side == Gravity.RIGHT;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (isDrawer(child)) {
            child.setVisibility(View.INVISIBLE);
        }
    }

    public View findDrawerWithGravity(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (isDrawer(child) && side(child) == wanted) {
                return child;
            }
        }
        return null;
    }

    public boolean isDrawerOpen(View drawer) {
        if (!isDrawer(drawer)) {
            throw new IllegalArgumentException("View " + drawer + " is not a drawer");
        }
        // Open means visible here; the library keeps an open state apart from visibility.
        return drawer.getVisibility() == View.VISIBLE;
    }

    public void openDrawer(int gravity) {
        View drawer = findDrawerWithGravity(gravity);
        if (drawer == null) {
            throw new IllegalArgumentException("No drawer view found with gravity " + gravity);
        }
        // Shows at once and tells listeners before returning; the library slides the drawer open
        // and tells them once it settles.
        if (!isDrawerOpen(drawer)) {
            drawer.setVisibility(View.VISIBLE);
            drawer.bringToFront();
            if (mListeners != null) {
                for (DrawerListener listener : new ArrayList<>(mListeners)) {
                    listener.onDrawerOpened(drawer);
                }
            }
        }
    }

    /** Closes every open drawer (peekingOnly: a drawer only peeking out; none peek here). */
    public void closeDrawers(boolean peekingOnly) {
        if (peekingOnly) {
            return;
        }
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (isDrawer(child) && isDrawerOpen(child)) {
                // Hides at once and reports onDrawerClosed right away; the library animates first.
                child.setVisibility(View.INVISIBLE);
                if (mListeners != null) {
                    for (DrawerListener listener : new ArrayList<>(mListeners)) {
                        listener.onDrawerClosed(child);
                    }
                }
            }
        }
    }
}

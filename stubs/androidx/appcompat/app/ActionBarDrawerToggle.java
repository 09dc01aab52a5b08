package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Stand-in for AppCompat's ActionBarDrawerToggle: puts the drawer icon (three bars) on the
 * toolbar, whose tap toggles the start drawer, and keeps the icon's description (the open/close
 * strings) in step with the drawer. mDrawerIndicatorEnabled: the indicator is enabled.
 */
public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    public final DrawerLayout drawerLayout;
    public final Toolbar toolbar;
    public final int openDescription;
    public final int closeDescription;
    public boolean mDrawerIndicatorEnabled = true;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDescription, int closeDescription) {
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        this.openDescription = openDescription;
        this.closeDescription = closeDescription;
        // The icon, its description and the tap handler go on the toolbar here in the constructor,
        // whereas AppCompat's toggle shows its icon only once syncState() is called.
        if (toolbar != null) {
            toolbar.setNavigationIcon(new BarsDrawable(activity.getResources().getDisplayMetrics().density));
            toolbar.setNavigationContentDescription(openDescription);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles whatever mDrawerIndicatorEnabled holds, whereas AppCompat's toggle
                    // acts only while it is true and otherwise passes the tap to its own
                    // navigation click listener.
                    toggle();
                }
            });
        }
    }

    /**
     * Drawer lock modes are ignored here, whereas AppCompat's toggle honours them.
     */
    public void toggle() {
        View drawer = drawerLayout.findDrawerWithGravity(Gravity.START);
        if (drawer != null && drawerLayout.isDrawerOpen(drawer)) {
            drawerLayout.closeDrawers(false);
        } else {
            drawerLayout.openDrawer(Gravity.START);
        }
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        if (toolbar != null) {
            toolbar.setNavigationContentDescription(closeDescription);
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        if (toolbar != null) {
            toolbar.setNavigationContentDescription(openDescription);
        }
    }

    /** The drawer icon: three bars. */
    public static class BarsDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int size;

        public BarsDrawable(float density) {
            size = Math.round(24 * density);
            paint.setColor(0xFFFFFFFF);
            paint.setStrokeWidth(2 * density);
        }

        @Override
        public void draw(Canvas canvas) {
            float width = getBounds().width();
            float height = getBounds().height();
            for (int bar = 1; bar <= 3; bar++) {
                float y = getBounds().top + height * bar / 4;
                canvas.drawLine(getBounds().left + width / 6, y, getBounds().right - width / 6, y, paint);
            }
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}

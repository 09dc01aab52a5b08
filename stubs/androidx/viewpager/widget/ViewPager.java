/*
 * Unlike ViewPager, only the current page exists (no offscreen neighbours) and there is no
 * swiping, so pages change only through setCurrentItem, setAdapter or notifyDataSetChanged.
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * Stand-in for AndroidX ViewPager, on a FrameLayout that shows one page of its PagerAdapter at a
 * time. setCurrentItem switches the shown page and tells the page listeners (OnPageChangeListener:
 * onPageScrolled, onPageScrollStateChanged, onPageSelected).
 */
public class ViewPager extends FrameLayout {
    private PagerAdapter adapter;
    private int current;
    private int shownPosition = -1;
    private Object shown;
    private final ArrayList<OnPageChangeListener> listeners = new ArrayList<>();

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageScrollStateChanged(int state);

        void onPageSelected(int position);
    }

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            hideShown();
            this.adapter.pager = null;
        }
        this.adapter = adapter;
        current = 0;
        if (adapter != null) {
            adapter.pager = this;
            populate();
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        listeners.remove(listener);
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /** Shows page item (kept within the pages); smoothScroll also reports the settling. */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == current && shown != null) {
            return;
        }
        current = item;
        // 2 and 0 are SCROLL_STATE_SETTLING and SCROLL_STATE_IDLE; onPageScrolled comes once here,
        // at offset 0, instead of throughout a scroll.
        if (smoothScroll) {
            for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
                listener.onPageScrollStateChanged(2);
            }
        }
        populate();
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPageSelected(item);
        }
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPageScrolled(item, 0f, 0);
        }
        if (smoothScroll) {
            for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
                listener.onPageScrollStateChanged(0);
            }
        }
    }

    private void hideShown() {
        if (shown != null) {
            adapter.destroyItem(this, shownPosition, shown);
            shown = null;
            shownPosition = -1;
        }
    }

    /** Puts the current page in this view in place of the one shown before. */
    void populate() {
        hideShown();
        int count = adapter.getCount();
        if (count == 0) {
            return;
        }
        current = Math.min(current, count - 1);
        shown = adapter.instantiateItem(this, current);
        shownPosition = current;
    }
}

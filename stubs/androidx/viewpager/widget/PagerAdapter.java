package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX PagerAdapter: makes the pages a ViewPager shows. instantiateItem adds the
 * page to the container and returns its key; destroyItem takes it away.
 */
public abstract class PagerAdapter {
    ViewPager pager;

    public abstract int getCount();

    public abstract boolean isViewFromObject(View view, Object object);

    public Object instantiateItem(ViewGroup container, int position) {
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }

    /** The pages changed: the pager shows its current page afresh. */
    public void notifyDataSetChanged() {
        // The pager only rebuilds its current page here; the real one asks getItemPosition and
        // keeps neighbouring pages.
        if (pager != null) {
            pager.populate();
        }
    }
}

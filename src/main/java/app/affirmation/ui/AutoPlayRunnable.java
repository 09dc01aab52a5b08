/*
 * Advances the player's page index by one on each run and asks the pager to show that page with a
 * smooth scroll; after the last page it wraps to the first only when repeat is on.
 */
package app.affirmation.ui;

import com.syrarix.leadtosuccess.view.AffirmPlayerActivity;

import app.util.BindingAdapters;

/**
 * Moves the pager one page forward when auto-play is on and the section is not paused.
 */
public class AutoPlayRunnable implements Runnable
{
    public final AffirmPlayerActivity activity;

    public AutoPlayRunnable(AffirmPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (BindingAdapters.isAutoPlayEnabled(activity.context)) {
            if (!activity.section.paused) {
                if (activity.section.items.get(activity.currentPage).isEnabled()) {
                    // Example with 4 items: page 3 is the last, so with repeat on currentPage
                    // becomes 0, and with repeat off it stays 3.
                    if (activity.currentPage == activity.section.items.size() - 1) {
                        if (BindingAdapters.isRepeatOn(activity.context)) {
                            activity.currentPage = 0;
                        }
                    } else {
                        activity.currentPage++;
                    }
                } else {
                    if (activity.currentPage == activity.section.items.size() - 1) {
                        if (BindingAdapters.isRepeatOn(activity.context)) {
                            activity.currentPage = 0;
                        }
                    } else {
                        activity.currentPage++;
                    }
                }
                // This runs even when the index did not move, so at the last page without repeat
                // the pager is asked for the page it already shows.
                activity.binding.pager.setCurrentItem(activity.currentPage, true);
            }
        }
    }
}

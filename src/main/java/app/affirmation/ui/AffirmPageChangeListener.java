package app.affirmation.ui;

import androidx.viewpager.widget.ViewPager;

import com.syrarix.leadtosuccess.view.AffirmPlayerActivity;

import app.util.BindingAdapters;

/**
 * Page-change listener for the affirmation pager in which only onPageSelected reacts.
 */
public class AffirmPageChangeListener implements ViewPager.OnPageChangeListener
{
    public final AffirmPlayerActivity activity;

    public AffirmPageChangeListener(AffirmPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {
        // Audio stops before currentPage changes, so nothing keeps playing for the previous page.
        activity.stopAudio();
        activity.currentPage = position;
        // A paused section is unpaused and reloaded first, then audio resumes instead of starting
        // track 1.
        if (activity.section.paused) {
            activity.section.paused = false;
            activity.section.reload();
            activity.resumeAudio();
        } else {
            // Starts track 1 and schedules the next advance only when playback is not already on.
            if (!BindingAdapters.isPlaybackOn(activity.context)) {
                activity.playTrack(1);
                activity.scheduleAutoPlay();
            }
        }
    }
}

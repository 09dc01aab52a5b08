/*
 * When run, shows the sleep_timer string as a toast and then calls onBackPressed on the player
 * activity, leaving it as a back press would.
 */
package app.affirmation.ui;

import com.syrarix.leadtosuccess.R;
import com.syrarix.leadtosuccess.view.AffirmPlayerActivity;

import app.util.AppUtils;

public class SleepTimerRunnable implements Runnable {
    public final AffirmPlayerActivity activity;

    public SleepTimerRunnable(AffirmPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppUtils.showToast(activity.context, activity.getString(R.string.sleep_timer));
        activity.onBackPressed();
    }
}

/*
 * Starts QuoteOfTheDayActivity from the home activity on every click of the view it is attached
 * to; the clicked view itself is not read.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.syrarix.leadtosuccess.activities.HomeActivity;
import com.syrarix.leadtosuccess.view.QuoteOfTheDayActivity;

public class QuoteOpenClickListener implements View.OnClickListener
{
    public final HomeActivity activity;

    public QuoteOpenClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onClick(View v)
    {
        activity.startActivity(new Intent(activity, QuoteOfTheDayActivity.class));
    }
}

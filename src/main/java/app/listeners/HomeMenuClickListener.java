/*
 * Handles a tap on a home-screen drawer entry. It refreshes every drawer item, refreshes the
 * tapped item once more and has the drawer list rebind. It then picks an action by the tapped
 * item's menuId: a feedback dialog, sharing the app, starting one of several screens, or a browser
 * view. Actions that end the switch with break close the drawer afterwards.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.callback.ItemClickListener;
import app.util.AppUtils;

import com.syrarix.leadtosuccess.activities.DashBoardActivity;
import com.syrarix.leadtosuccess.activities.DownloadActivity;
import com.syrarix.leadtosuccess.activities.HomeActivity;
import com.syrarix.leadtosuccess.view.QuoteOfTheDayActivity;
import com.syrarix.leadtosuccess.view.SettingFragment;

public class HomeMenuClickListener implements ItemClickListener
{
    public final HomeActivity activity;

    public HomeMenuClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    /**
     * Runs what the drawer entry at position stands for; action is not used.
     */
    @Override
    public void onItemClick(int position, int action)
    {
        Intent intent;
        // All items are refreshed first, so the tapped item's own refresh is the last to run
        // before the list redraws.
        int j = 0;
        while (j < activity.drawerItems.size())
        {
            activity.drawerItems.get(j).refresh();
            j++;
        }
        activity.drawerItems.get(position).refresh();
        // A single change notice to the adapter's observers makes the list rebind every row with
        // its refreshed state.
        activity.binding.recyclerList.getAdapter().mObservable.notifyChanged();
        // Dashboard and unknown entries leave the drawer as it is
        switch (activity.drawerItems.get(position).menuId)
        {
            case 2:
                AppUtils.showFeedbackDialog(activity, "How was your experience with us?");
                break;
            case 4:
                AppUtils.shareApp(activity);
                break;
            case 6:
                intent = new Intent(activity, SettingFragment.class);
                activity.startActivity(intent);
                break;
            case 7:
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.google.com/document/d/DOCUMENT_ID/edit?usp=sharing"));
                // The page opens in a new task each time and is kept out of the back history once
                // the user leaves it.
                browserIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                // If no installed app can handle the first view intent, a second view intent for a
                // store page is started instead.
                try
                {
                    activity.startActivity(browserIntent);
                    break;
                }
                catch (ActivityNotFoundException e)
                {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
                    break;
                }
            case 11:
                intent = new Intent(activity, QuoteOfTheDayActivity.class);
                activity.startActivity(intent);
                break;
            case 12:
                intent = new Intent(activity, DownloadActivity.class);
                activity.startActivity(intent);
                break;
            case 16:
                intent = new Intent(activity, DashBoardActivity.class);
                activity.startActivity(intent);
                return;
            default:
                return;
        }
        // This line is reached only through a break, which means only after menuId 2, 4, 6, 7, 11
        // or 12.
        activity.setDrawerOpen(false);
    }
}

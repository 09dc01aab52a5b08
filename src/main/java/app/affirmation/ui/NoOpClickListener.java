/*
 * Click listener that ignores every click; it only stores the AddEditAffirmationActivity it is
 * given.
 */
package app.affirmation.ui;

import android.view.View;

import com.syrarix.leadtosuccess.view.AddEditAffirmationActivity;

public class NoOpClickListener implements View.OnClickListener {

    public final AddEditAffirmationActivity activity;

    public NoOpClickListener(AddEditAffirmationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}

/*
 * Hides the soft keyboard whenever the view it is attached to is touched, using that view's window
 * token.
 */
package app.listeners;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.syrarix.leadtosuccess.activities.AddToDoTaskActivity;

public class KeyboardHideOnTouchListener implements View.OnTouchListener
{
    public final AddToDoTaskActivity activity;

    public KeyboardHideOnTouchListener(AddToDoTaskActivity addToDoTaskActivity) {
        this.activity = addToDoTaskActivity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        // Returning false leaves the touch unconsumed, so the view still handles it as usual, for
        // example as a click or a scroll.
        return false;
    }
}

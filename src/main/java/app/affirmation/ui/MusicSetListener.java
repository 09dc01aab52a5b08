/*
 * Click handler with an empty onClick. The fragment is kept in a public field, but nothing here
 * ever reads it.
 */
package app.affirmation.ui;

import android.view.View;

import com.syrarix.leadtosuccess.view.SettingFragment;

/**
 * The set button of the music source dialog, whose button row is hidden: a row tap chooses the
 * source, so the button does nothing.
 */
public class MusicSetListener implements View.OnClickListener {

    public final SettingFragment fragment;

    public MusicSetListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}

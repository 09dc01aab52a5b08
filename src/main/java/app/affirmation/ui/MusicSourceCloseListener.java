/*
 * Click handler for the music source dialog that dismisses selectSourceDialog. If dismiss fails,
 * for example when the dialog is null, the exception is logged instead of being thrown.
 */
package app.affirmation.ui;

import android.view.View;

import com.syrarix.leadtosuccess.view.SettingFragment;

public class MusicSourceCloseListener implements View.OnClickListener
{
    public final SettingFragment fragment;

    public MusicSourceCloseListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            // Closes only selectSourceDialog. No source is chosen, and selectedSourcePosition keeps its value.
            fragment.selectSourceDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

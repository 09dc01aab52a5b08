/*
 * Wraps a non-cancellable dialog that shows a message while the Drive tasks run; some of those
 * tasks set messageView's text before calling show.
 */
package app.backup.drive;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.syrarix.leadtosuccess.R;

import java.lang.ref.WeakReference;

public class ProgressDialogHelper {
    public Dialog dialog = null;
    public TextView messageView;
    /**
     * Stops repeated show calls from showing the dialog again. hide clears this flag only when it
     * actually dismisses the dialog.
     */
    public boolean showing = false;
    public WeakReference<Activity> activityRef;

    public ProgressDialogHelper(Activity activity) {
        dialog = new Dialog(activity);
        activityRef = new WeakReference<>(activity);
        dialog.setContentView(R.layout.bacup_restore_progress_dialog);
        messageView = dialog.findViewById(R.id.message);
        dialog.setCancelable(false);
    }

    public void show() {
        if (dialog != null && !showing) {
            dialog.show();
            showing = true;
        }
    }

    public void hide() {
        // Once the weakly held activity has been collected, hide leaves the dialog alone and
        // showing stays true.
        if (dialog != null && dialog.isShowing() && activityRef.get() != null) {
            dialog.dismiss();
            showing = false;
        }
    }
}

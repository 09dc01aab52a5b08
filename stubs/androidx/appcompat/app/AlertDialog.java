package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

/** Stand-in for AppCompat's AlertDialog, on the framework's. */
public class AlertDialog extends android.app.AlertDialog {

    public AlertDialog(Context context) {
        super(context);
    }

    /** The builder: setView sets the content view, create creates the dialog. */
    public static class Builder {
        private final Context context;
        private View view;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        /**
         * Only the view is carried over, whereas AppCompat's builder also sets titles, messages
         * and buttons.
         */
        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(context);
            if (view != null) {
                dialog.setView(view);
            }
            return dialog;
        }
    }
}

package a.b.k;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

/** Stand-in for AppCompat's AlertDialog under its obfuscated name, on the framework's. */
public class h extends AlertDialog {

    public h(Context context) {
        super(context);
    }

    /** The builder: d sets the content view, a creates the dialog. */
    public static class a_2 {
        private final Context context;
        private View view;

        public a_2(Context context) {
            this.context = context;
        }

        public a_2 d(View view) {
            this.view = view;
            return this;
        }

        public h a() {
            h dialog = new h(context);
            if (view != null) {
                dialog.setView(view);
            }
            return dialog;
        }
    }
}

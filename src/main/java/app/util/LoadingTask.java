/*
 * Runs a LifecycleCallbacks job off the UI thread, optionally behind a modal progress dialog. The
 * dialog is shown before onOpen runs and dismissed before onClose runs, so onOpen sees it already
 * up and onClose sees it already gone.
 */
package app.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import app.callback.LifecycleCallbacks;

/**
 * Callback order: onOpen on the UI thread, onLoad on a background thread, then onClose on the UI
 * thread.
 */
public class LoadingTask extends AsyncTask {
    public LifecycleCallbacks callback;
    public ProgressDialog progressDialog;
    public boolean showProgress;
    public String message;
    public String defaultMessage = "Please wait ...";

    public LoadingTask(Context context, boolean showProgress, String message, LifecycleCallbacks callback) {
        this.showProgress = showProgress;
        this.callback = callback;
        this.message = message;
        // Created even when showProgress is false; in that case onPostExecute finds it not showing
        // and skips the dismiss.
        progressDialog = new ProgressDialog(context);
    }

    @Override
    public Object doInBackground(Object[] objects) {
        // Runs off the main thread, so onLoad must not touch views.
        callback.onLoad();
        // The returned 0 is passed to onPostExecute, which ignores it.
        return 0;
    }

    @Override
    public void onPostExecute(Object o) {
        // A failure while dismissing is only logged, so onClose still runs.
        try {
            if (progressDialog != null)
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        callback.onClose();
        super.onPostExecute(o);
    }

    @Override
    public void onPreExecute() {
        if (showProgress) {
            try {
                if (progressDialog != null) {
                    // A null or empty message falls back to defaultMessage; because the dialog
                    // cannot be cancelled, it stays up until onPostExecute dismisses it.
                    progressDialog.setMessage(message != null && message.length() > 0 ? message : defaultMessage);
                    progressDialog.setCancelable(false);
                    try {
                        progressDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        callback.onOpen();
        super.onPreExecute();
    }
}

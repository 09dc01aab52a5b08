/*
 * Deletes one Drive file by id on a background thread while a non-cancellable progress dialog is
 * shown. onPreExecute sets the message and shows the dialog on the UI thread. doInBackground
 * builds and runs the Drive delete request. onPostExecute hides the dialog and reports the shared
 * manager.success flag, so the outcome travels through the manager rather than the task's return
 * value.
 */
package app.backup.drive;

import android.os.AsyncTask;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.google.api.services.drive.Drive;

import java.io.IOException;

public class DeleteFileTask extends AsyncTask<Void, Void, Void> {
    public final ProgressDialogHelper progress;
    public final String fileId;
    public final BackupManager manager;
    public final BackupCallback callback;

    public DeleteFileTask(BackupManager manager, ProgressDialogHelper progress, String fileId, BackupCallback callback) {
        this.manager = manager;
        this.progress = progress;
        this.fileId = fileId;
        this.callback = callback;
    }

    @Override // android.os.AsyncTask
    public void onPreExecute() {
        this.progress.messageView.setText("Deleting from Drive...");
        this.progress.show();
        super.onPreExecute();
    }

    @Override // android.os.AsyncTask
    public Void doInBackground(Void... params) {
        try {
            // delete from drive
            Drive drive = manager.drive;
            Drive.Files files = drive.new Files();
            AbstractGoogleClientRequest deleteRequest = files.new Delete(fileId);
            // The client's request initializer, if one is set, prepares the request before it
            // runs.
            GoogleClientRequestInitializer initializer = drive.googleClientRequestInitializer;
            if (initializer != null) {
                initializer.initialize(deleteRequest);
            }
            deleteRequest.execute();
        } catch (IOException e) {
            e.printStackTrace();
            // Failure is recorded on the manager. A successful delete leaves the flag as it was,
            // so the reported value also depends on what the manager held before.
            manager.success = false;
        }
        return null;
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(Void result) {
        this.progress.hide();
        this.callback.onFinished(manager.success);
        super.onPostExecute(result);
    }
}

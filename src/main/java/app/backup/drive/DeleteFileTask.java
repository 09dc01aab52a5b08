package app.backup.drive;

import android.os.AsyncTask;

import java.io.IOException;

/**
 * Deletes fileId on a background thread. The outcome is reported through manager.success on the UI
 * thread.
 */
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
            b.e.c.b.a.a_2 drive = manager.drive;
            b.e.c.b.a.a_2.b_2 files = drive.new b_2();
            b.e.c.a.a.e.c_2 deleteRequest = files.new b_3(fileId);
            b.e.c.a.a.e.d_2 initializer = drive.b_4;
            if (initializer != null) {
                initializer.a(deleteRequest);
            }
            deleteRequest.e();
        } catch (IOException e) {
            e.printStackTrace();
            // This task only clears manager.success and never sets it. Unless this delete fails,
            // the reported value is whatever it held before.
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

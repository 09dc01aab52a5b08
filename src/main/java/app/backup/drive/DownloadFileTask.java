/*
 * Downloads a Drive file's content by id to a local path in the background. The output stream is
 * kept on the shared manager, and the downloaded field marks a complete transfer. onPostExecute
 * then either continues through the manager's finishDownload step or deletes the partial file and
 * reports failure to the callback.
 */
package app.backup.drive;

import android.os.AsyncTask;

import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.google.api.services.drive.Drive;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class DownloadFileTask extends AsyncTask<Void, Void, Void> {
    public final ProgressDialogHelper progress;
    public final String path;
    public final String fileId;
    public final boolean overwrite;
    public final BackupManager manager;
    public final BackupCallback callback;
    /** Set once the whole file is downloaded. */
    public boolean downloaded;

    public DownloadFileTask(BackupManager manager, ProgressDialogHelper progress, String path, String fileId, boolean overwrite, BackupCallback callback) {
        this.manager = manager;
        this.progress = progress;
        this.path = path;
        this.fileId = fileId;
        this.overwrite = overwrite;
        this.callback = callback;
    }

    @Override // android.os.AsyncTask
    public void onPreExecute() {
        this.progress.show();
        super.onPreExecute();
    }

    @Override // android.os.AsyncTask
    public Void doInBackground(Void... params) {
        try {
            manager.outputStream = new FileOutputStream(path);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try {
            Drive drive = manager.drive;
            Drive.Files files = drive.new Files();
            Drive.Files.Get getRequest = files.new Get(fileId);
            // let the client's request initializer prepare the request
            GoogleClientRequestInitializer initializer = drive.googleClientRequestInitializer;
            if (initializer != null) {
                initializer.initialize(getRequest);
            }
            // Writes the media bytes into manager.outputStream. downloaded is set only if this
            // call returns, so any IOException leaves it false.
            getRequest.executeMediaAndDownloadTo(manager.outputStream);
            downloaded = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(Void result) {
        this.progress.hide();
        File f = new File(path);
        // Only a whole download is handed on; after a failed one the partial file is removed and
        // callback hears of the failure.
        if (downloaded) {
            // On success the callback is not called here; finishDownload receives it along with
            // the overwrite choice.
            manager.finishDownload(progress, path, overwrite, callback);
        } else {
            f.delete();
            callback.onFinished(false);
        }
        super.onPostExecute(result);
    }
}

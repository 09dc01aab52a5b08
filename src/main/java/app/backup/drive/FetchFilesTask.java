/*
 * Lists the Drive files matching the manager's mime type and spaces, then turns them into display
 * items. The response is stored in manager.fileList. onPostExecute first reports whether the fetch
 * worked, then builds one BackupFileItem per listed file and delivers the list through
 * onFilesLoaded.
 */
package app.backup.drive;

import android.os.AsyncTask;

import app.util.AppConstants;
import app.util.AppUtils;

import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;

import java.io.IOException;
import java.util.ArrayList;

public class FetchFilesTask extends AsyncTask<Void, Void, Void> {
    public final ProgressDialogHelper progress;
    public final BackupManager manager;
    public final BackupCallback listener;
    /** Set once the listing worked. */
    public boolean fetched;

    public FetchFilesTask(BackupManager manager, ProgressDialogHelper progress, BackupCallback listener) {
        this.manager = manager;
        this.progress = progress;
        this.listener = listener;
    }

    @Override // android.os.AsyncTask
    public void onPreExecute() {
        this.progress.messageView.setText("Fetching backups...");
        this.progress.show();
        super.onPreExecute();
    }

    @Override // android.os.AsyncTask
    public Void doInBackground(Void... params) {
        try {
            Drive drive = manager.drive;
            Drive.Files files = drive.new Files();
            Drive.Files.List listRequest = files.new List();
            // let the client's request initializer prepare the request
            GoogleClientRequestInitializer initializer = drive.googleClientRequestInitializer;
            if (initializer != null) {
                initializer.initialize(listRequest);
            }
            // The query matches files whose mimeType equals manager.mimeType exactly.
            listRequest.q = "mimeType ='" + manager.mimeType + "'";
            listRequest.spaces = manager.spaces;
            // Limits the response to the id, name, size and both timestamps; of the timestamps,
            // only modifiedTime is read below.
            listRequest.fields = "files(id, name,size,createdTime,modifiedTime)";
            // On IOException, fileList keeps whatever it held before, and onPostExecute reports
            // the failure without reading it.
            manager.fileList = listRequest.execute();
            fetched = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(Void result) {
        this.progress.hide();
        // The listener hears whether the listing worked before the items are built; a failed
        // listing builds none.
        this.listener.onFinished(fetched);
        if (!fetched) {
            return;
        }
        ArrayList<BackupFileItem> items = new ArrayList<>();
        for (int i = 0; i < manager.fileList.files.size(); i++) {
            File file = manager.fileList.files.get(i);
            // Integer division truncates: a 5000-byte file gives 5000 / 1024 = 4, shown as 4KB,
            // and anything under 1024 bytes shows as 0KB.
            long sizeKb = file.size / 1024L;
            String name = file.name;
            String id = file.id;
            // The formatted date is for display, while the raw modifiedTime value is also kept on
            // the item.
            String date = AppUtils.formatDate(file.modifiedTime.value, AppConstants.DATE_FORMAT);
            items.add(new BackupFileItem(name, id, date, sizeKb + "KB", file.modifiedTime.value));
        }
        // Reached only after a successful fetch, and still called when the list is empty.
        listener.onFilesLoaded(items);
        super.onPostExecute(result);
    }
}

package app.backup.drive;

import android.os.AsyncTask;

import app.util.AppConstants;
import app.util.AppUtils;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Lists backup files on a background thread and stores them in manager.fileList. It then builds
 * display items on the UI thread.
 */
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
            b.e.c.b.a.a_2 drive = manager.drive;
            b.e.c.b.a.a_2.b_2 files = drive.new b_2();
            b.e.c.b.a.a_2.b_2.d_2 listRequest = files.new d_2();
            // let the client's request initializer prepare the request
            b.e.c.a.a.e.d_2 initializer = drive.b_4;
            if (initializer != null) {
                initializer.a(listRequest);
            }
            listRequest.q = "mimeType ='" + manager.mimeType + "'";
            listRequest.spaces = manager.spaces;
            // onPostExecute reads id, name, size and modifiedTime. A field left out of this list
            // stays unset on every file.
            listRequest.fields = "files(id, name,size,createdTime,modifiedTime)";
            // On IOException, fileList keeps whatever it held before, and onPostExecute reports
            // the failure without reading it.
            manager.fileList = listRequest.e();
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
            b.e.c.b.a.c.a_2 file = manager.fileList.files.get(i);
            // Integer division truncates. 1536 bytes shows as 1KB, and anything under 1024 bytes
            // shows as 0KB.
            long sizeKb = file.size / 1024L;
            String name = file.name;
            String id = file.id;
            String date = AppUtils.formatDate(file.modifiedTime.b, AppConstants.DATE_FORMAT);
            items.add(new BackupFileItem(name, id, date, sizeKb + "KB", file.modifiedTime.b));
        }
        listener.onFilesLoaded(items);
        super.onPostExecute(result);
    }
}

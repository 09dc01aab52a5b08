/*
 * Runs every backup and restore path through one shared object. backup either copies the database
 * to a timestamped file in a folder, or goes through runOnDrive, which uploads with an AsyncTask
 * or lists files with FetchFilesTask. A restore goes from download to DownloadFileTask to
 * finishDownload, which calls restore. Both copying and restoring first close and null
 * AppDatabase.instance, so code holding the old instance must get a new one. The drive field is
 * set before any Drive task starts, and outputStream must be open before finishDownload closes it.
 */
package app.backup.drive;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.FileList;
import com.syrarix.leadtosuccess.base.roomDb.AppDatabase;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

/**
 * Backup and restore of the database myAffirmation.db: a backup is a copy of it, in a local
 * folder or on Drive (after a Google sign-in, request code 1005); a restore puts a copy back and
 * the database is opened again on its next use. The Drive work runs in FetchFilesTask,
 * DownloadFileTask and DeleteFileTask.
 */
public class BackupManager {
    /**
     * Request code passed to startActivityForResult for sign-in. The activity's result handling
     * must match it in order to hand the result to handleSignInResult.
     */
    public static final int RC_SIGN_IN = 1005;
    public static final String DB_NAME = "myAffirmation.db";

    public final Activity activity;
    public Drive drive;
    /** The outcome of the last Drive delete; DeleteFileTask only clears it. */
    public boolean success;
    /**
     * Stream for a download in progress. finishDownload closes it before restoring anything.
     */
    public FileOutputStream outputStream;
    /**
     * mimeType and spaces are written into every upload's metadata, and spaces is used as the
     * file's single parent.
     */
    public String mimeType = "application/x-sqlite3";
    public String spaces = "appDataFolder";
    public FileList fileList = new FileList();
    /** Where local backups go. */
    public String backupFolder;

    public BackupManager(Activity activity) {
        this.activity = activity;
        // Set once, when the manager is created. Callers pass this value back as folder when they
        // call backup.
        backupFolder = new File(Environment.getExternalStorageDirectory(), "Affirmation Backup").getPath();
    }

    /**
     * Backs the database up into folder, or with toDrive onto Drive, signing in first when no
     * account is signed in (the result then reaches handleSignInResult). A Drive backup replaces
     * the one of replaceId when that is not null; with list, Drive's backups are listed instead.
     */
    public void backup(String folder, boolean toDrive, boolean showProgress, String replaceId, boolean list, BackupCallback callback) {
        // A progress helper is created on every call, but the local path never shows it; only the
        // Drive paths pass it on.
        ProgressDialogHelper progress = new ProgressDialogHelper(activity);
        if (toDrive) {
            // Without a signed-in account, this only starts the sign-in and returns, and callback
            // is not called here. The work continues only if the caller passes the same flags to
            // handleSignInResult.
            if (GoogleSignIn.getLastSignedInAccount(activity) == null) {
                activity.startActivityForResult(GoogleSignIn.getSignInIntent(activity), RC_SIGN_IN);
            } else {
                drive = new Drive(activity);
                runOnDrive(showProgress, list, replaceId, progress, callback);
            }
            // Drive work finishes asynchronously, so callback runs later from a task, not before
            // this return.
            return;
        }
        boolean done = false;
        try {
            // The result of mkdirs is ignored. If the folder cannot be made, the copy throws an
            // IOException and callback gets false.
            new File(folder).mkdirs();
            // Each backup gets a new name stamped in milliseconds, for example
            // myAffirmation_123.db, so earlier backups are kept rather than overwritten.
            copyDatabase(new File(folder, backupName()));
            done = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // On the local path, callback runs on the calling thread before backup returns, with true
        // only when the whole copy succeeded.
        callback.onFinished(done);
    }

    /**
     * Lists the Drive backups into callback, signing in first when needed.
     */
    public void connect(ProgressDialogHelper progress, BackupCallback callback) {
        // As in backup, a missing account only starts the sign-in; progress and callback are not
        // used on that path.
        if (GoogleSignIn.getLastSignedInAccount(activity) == null) {
            activity.startActivityForResult(GoogleSignIn.getSignInIntent(activity), RC_SIGN_IN);
            return;
        }
        drive = new Drive(activity);
        new FetchFilesTask(this, progress, callback).execute();
    }

    /**
     * The sign-in result (request 1005): with an account, lists the Drive backups (list) or
     * uploads a backup (replacing the one of replaceId, if any); without one, callback hears of the
     * failure.
     */
    public void handleSignInResult(Intent data, boolean showProgress, boolean list, String replaceId, ProgressDialogHelper progress, BackupCallback callback) {
        // A null account ends here with false, before any progress is shown or any Drive object is
        // made.
        if (GoogleSignIn.getSignedInAccountFromIntent(activity, data) == null) {
            callback.onFinished(false);
            return;
        }
        drive = new Drive(activity);
        runOnDrive(showProgress, list, replaceId, progress, callback);
    }

    void runOnDrive(boolean showProgress, boolean list, String replaceId, ProgressDialogHelper progress, BackupCallback callback) {
        // list takes precedence over replaceId: when listing, nothing is uploaded or deleted.
        if (list) {
            new FetchFilesTask(this, progress, callback).execute();
        } else {
            // The old backup is deleted once the upload is done, whatever its outcome.
            upload(showProgress, progress, replaceId == null ? callback : new ChainedCallback(this, progress, replaceId, callback));
        }
    }

    /**
     * Uploads a copy of the database to Drive's app space.
     */
    public void upload(final boolean showProgress, final ProgressDialogHelper progress, final BackupCallback callback) {
        // AsyncTask runs doInBackground off the main thread and the pre and post steps on it, so
        // the progress dialog and callback are only touched on the main thread.
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public void onPreExecute() {
                progress.messageView.setText("Uploading to Drive...");
                if (showProgress) progress.show();
            }

            @Override
            public Boolean doInBackground(Void... params) {
                // The copy is made in the cache dir and deleted in finally, whether the upload
                // worked or not.
                File copy = new File(activity.getCacheDir(), backupName());
                try {
                    copyDatabase(copy);
                    com.google.api.services.drive.model.File metadata = new com.google.api.services.drive.model.File();
                    metadata.name = copy.getName();
                    metadata.mimeType = mimeType;
                    metadata.parents = Collections.singletonList(spaces);
                    drive.new Files().new Create(metadata, copy).execute();
                    return true;
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                } finally {
                    copy.delete();
                }
            }

            @Override
            public void onPostExecute(Boolean done) {
                // The progress dialog is hidden before callback runs, so callback can show its own
                // message without the dialog in front.
                progress.hide();
                callback.onFinished(done);
            }
        }.execute();
    }

    /**
     * Downloads a Drive backup and restores the database from it.
     */
    public void download(ProgressDialogHelper progress, String fileId, BackupCallback callback) {
        progress.messageView.setText("Restoring from Drive...");
        // The download is saved in the cache dir, using the Drive file id as its file name.
        String path = new File(activity.getCacheDir(), fileId).getPath();
        // overwrite is true here, so finishDownload restores the database from the downloaded
        // file.
        new DownloadFileTask(this, progress, path, fileId, true, callback).execute();
    }

    /**
     * After DownloadFileTask: with overwrite, the database is restored from the file at path
     * (which is then removed); callback hears whether that worked.
     */
    public void finishDownload(ProgressDialogHelper progress, String path, boolean overwrite, BackupCallback callback) {
        // done starts as true, so when overwrite is false, callback gets true even though nothing
        // was restored.
        boolean done = true;
        try {
            // A failed close is only logged, and the restore still runs.
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (overwrite) {
            done = restore(new File(path));
            // The downloaded file is removed whether restore succeeded or not.
            new File(path).delete();
        }
        callback.onFinished(done);
    }

    /**
     * Deletes a file on Drive; callback gets whether it was deleted.
     */
    public void deleteFile(ProgressDialogHelper progress, String fileId, Drive drive, BackupCallback callback) {
        this.drive = drive;
        // success is reset before each delete, so a failure from an earlier delete does not carry
        // over.
        success = true;
        new DeleteFileTask(this, progress, fileId, callback).execute();
    }

    /**
     * Puts a backup copy in place of the database; the next AppDatabase.getInstance opens it.
     * An empty or missing file restores nothing.
     */
    public boolean restore(File backup) {
        if (backup.length() == 0) {
            return false;
        }
        // The open instance is closed first so that it does not keep writing to the file being
        // replaced.
        closeDatabase();
        File db = activity.getDatabasePath(DB_NAME);
        try {
            copy(new FileInputStream(backup), new FileOutputStream(db));
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // The -wal, -shm and -journal files belong to the old database; if they stayed, SQLite
        // could apply them to the restored file. They are removed only after the copy succeeds.
        new File(db.getPath() + "-wal").delete();
        new File(db.getPath() + "-shm").delete();
        new File(db.getPath() + "-journal").delete();
        return true;
    }

    /**
     * Closes the database first, so that all its writes are in the one file copied.
     */
    public void copyDatabase(File target) throws IOException {
        closeDatabase();
        copy(new FileInputStream(activity.getDatabasePath(DB_NAME)), new FileOutputStream(target));
    }

    static void closeDatabase() {
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            // Clearing the static field stops anyone from reaching the closed instance through it.
            AppDatabase.instance = null;
        }
    }

    static String backupName() {
        return "myAffirmation_" + System.currentTimeMillis() + ".db";
    }

    /**
     * Copies in 8 KB chunks until read returns -1. Both streams are closed in finally, even when a
     * read or write fails, so callers pass freshly opened streams and must not reuse them.
     */
    static void copy(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
        } finally {
            in.close();
            out.close();
        }
    }
}

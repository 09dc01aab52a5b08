package app.affirmation.ui;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.syrarix.leadtosuccess.view.SettingFragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.util.BindingAdapters;

/**
 * Copies source to target off the main thread behind a progress dialog, then, when the copy
 * worked, records target as the song path.
 */
public class FileCopyTask extends AsyncTask<Void, Void, Void>
{
    public final SettingFragment fragment;
    public final File source;
    public final File target;
    public ProgressDialog progressDialog;
    /** Set once the whole file is copied. */
    public boolean copied;

    public FileCopyTask(SettingFragment fragment, File src, File dest) {
        this.fragment = fragment;
        this.source = src;
        this.target = dest;
    }

    @Override
    public void onPreExecute() {
        // Failures while showing the dialog are swallowed. The copy still runs, and progressDialog
        // may stay null.
        try {
            progressDialog = new ProgressDialog(fragment.context);
            progressDialog.setMessage("Copying Song.. Please Wait.");
            progressDialog.show();
        } catch (Exception e) {
        }
        super.onPreExecute();
    }

    @Override
    public Void doInBackground(Void... voids) {
        // Both files are closed whether or not the copy fails.
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            // Reads 1 KB chunks. read returns -1 only at end of file, and the last chunk may be
            // shorter.
            byte[] buffer = new byte[1024];
            int length;
            // copy the file content in bytes
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            out.flush();
            copied = true;
        } catch (FileNotFoundException e) {
            // ignore
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        try {
            // A failed copy leaves the song as it was.
            if (copied) {
                BindingAdapters.setSongPath(fragment.context, target.getPath());
            }
            // The path is already handled before this, so a null progressDialog only skips the
            // dismiss.
            progressDialog.dismiss();
        } catch (Exception e) {
        }
        super.onPostExecute(aVoid);
    }
}

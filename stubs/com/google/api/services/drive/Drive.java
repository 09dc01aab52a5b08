package com.google.api.services.drive;

import android.content.Context;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.google.api.client.util.DateTime;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the Drive API client (Drive). Drive is a server; here it is a folder on this
 * machine: the system property "drive.folder" names it, by default "drive" under the app's files
 * dir. Each space (e.g. appDataFolder) is a subfolder, a file's id is its
 * name there. Files has the requests Create, Delete, Get and List; googleClientRequestInitializer
 * is the request initializer (none here).
 */
public class Drive {
    public final File folder;
    public GoogleClientRequestInitializer googleClientRequestInitializer;

    public Drive(Context context) {
        String setting = System.getProperty("drive.folder");
        folder = setting != null ? new File(setting) : new File(context.getFilesDir(), "drive");
    }

    File space(String name) {
        File dir = new File(folder, name == null || name.isEmpty() ? "drive" : name);
        dir.mkdirs();
        return dir;
    }

    static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        in.close();
    }

    /** The file stored under an id in any space, or null. */
    File find(String id) {
        File[] spaces = folder.listFiles();
        if (spaces != null) {
            for (File dir : spaces) {
                File f = new File(dir, id);
                if (f.isFile()) {
                    return f;
                }
            }
        }
        return null;
    }

    static com.google.api.services.drive.model.File describe(File f) {
        // mimeType is never set here, while real Drive reports it with each file.
        com.google.api.services.drive.model.File meta = new com.google.api.services.drive.model.File();
        // The id is the file name, so a second Create of the same name in a space overwrites the
        // first; real Drive gives each new file its own id and keeps same-named files apart.
        meta.id = f.getName();
        meta.name = f.getName();
        meta.size = f.length();
        meta.modifiedTime = new DateTime(f.lastModified());
        return meta;
    }

    public class Files {

        /** Uploads content as a new file named metadata.name into its first parent space. */
        public class Create extends AbstractGoogleClientRequest<com.google.api.services.drive.model.File> {
            public final com.google.api.services.drive.model.File metadata;
            public final File content;

            public Create(com.google.api.services.drive.model.File metadata, File content) {
                this.metadata = metadata;
                this.content = content;
            }

            @Override
            public com.google.api.services.drive.model.File execute() throws IOException {
                String spaceName = metadata.parents == null || metadata.parents.isEmpty() ? null : metadata.parents.get(0);
                File target = new File(space(spaceName), metadata.name);
                copy(new FileInputStream(content), new FileOutputStream(target));
                return describe(target);
            }
        }

        public class Delete extends AbstractGoogleClientRequest<Void> {
            public final String fileId;

            public Delete(String fileId) {
                this.fileId = fileId;
            }

            @Override
            public Void execute() throws IOException {
                File f = find(fileId);
                if (f == null || !f.delete()) {
                    // A missing file throws FileNotFoundException here; the real client throws
                    // GoogleJsonResponseException with status 404.
                    throw new FileNotFoundException("File not found: " + fileId);
                }
                return null;
            }
        }

        public class Get extends AbstractGoogleClientRequest<com.google.api.services.drive.model.File> {
            public final String fileId;

            public Get(String fileId) {
                this.fileId = fileId;
            }

            @Override
            public com.google.api.services.drive.model.File execute() throws IOException {
                File f = find(fileId);
                if (f == null) {
                    throw new FileNotFoundException("File not found: " + fileId);
                }
                return describe(f);
            }

            /** Downloads the file's content into out. */
            public void executeMediaAndDownloadTo(OutputStream out) throws IOException {
                if (out == null) {
                    throw new IOException("No output stream");
                }
                execute();
                copy(new FileInputStream(find(fileId)), out);
                out.flush();
            }
        }

        /** Lists the files of the spaces named in spaces (comma-separated). */
        public class List extends AbstractGoogleClientRequest<com.google.api.services.drive.model.FileList> {
            public String q;
            public String spaces;
            public String fields;

            @Override
            public com.google.api.services.drive.model.FileList execute() throws IOException {
                com.google.api.services.drive.model.FileList list = new com.google.api.services.drive.model.FileList();
                // q and fields are ignored, and every file of each space is listed in one answer;
                // real Drive filters by q and answers in pages.
                for (String spaceName : (spaces == null ? "drive" : spaces).split(",")) {
                    File[] files = space(spaceName.trim()).listFiles();
                    if (files == null) {
                        throw new IOException("Cannot list " + spaceName);
                    }
                    for (File f : files) {
                        list.files.add(describe(f));
                    }
                }
                return list;
            }
        }
    }
}

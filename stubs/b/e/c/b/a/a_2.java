package b.e.c.b.a;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the Drive API client (Drive) under its obfuscated name. Drive is a server; here it
 * is a folder on this machine: the system property "drive.folder" names it, by default "drive"
 * under the app's files dir. Each space (e.g. appDataFolder) is a subfolder, a file's id is its
 * name there. b_2 = Files with its requests a_3 = Create, b_3 = Delete, c_2 = Get, d_2 = List;
 * b_4 = the request initializer (none here).
 */
public class a_2 {
    public final File folder;
    public b.e.c.a.a.e.d_2 b_4;

    public a_2(Context context) {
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

    static b.e.c.b.a.c.a_2 describe(File f) {
        b.e.c.b.a.c.a_2 meta = new b.e.c.b.a.c.a_2();
        meta.id = f.getName();
        meta.name = f.getName();
        meta.size = f.length();
        meta.modifiedTime = new b.e.c.b.a.c.a_2.Time(f.lastModified());
        return meta;
    }

    public class b_2 {

        /** Uploads content as a new file named metadata.name into its first parent space. */
        public class a_3 extends b.e.c.a.a.e.c_2<b.e.c.b.a.c.a_2> {
            public final b.e.c.b.a.c.a_2 metadata;
            public final File content;

            public a_3(b.e.c.b.a.c.a_2 metadata, File content) {
                this.metadata = metadata;
                this.content = content;
            }

            @Override
            public b.e.c.b.a.c.a_2 e() throws IOException {
                String spaceName = metadata.parents == null || metadata.parents.isEmpty() ? null : metadata.parents.get(0);
                File target = new File(space(spaceName), metadata.name);
                copy(new FileInputStream(content), new FileOutputStream(target));
                return describe(target);
            }
        }

        public class b_3 extends b.e.c.a.a.e.c_2<Void> {
            public final String fileId;

            public b_3(String fileId) {
                this.fileId = fileId;
            }

            @Override
            public Void e() throws IOException {
                File f = find(fileId);
                if (f == null || !f.delete()) {
                    throw new FileNotFoundException("File not found: " + fileId);
                }
                return null;
            }
        }

        public class c_2 extends b.e.c.a.a.e.c_2<b.e.c.b.a.c.a_2> {
            public final String fileId;

            public c_2(String fileId) {
                this.fileId = fileId;
            }

            @Override
            public b.e.c.b.a.c.a_2 e() throws IOException {
                File f = find(fileId);
                if (f == null) {
                    throw new FileNotFoundException("File not found: " + fileId);
                }
                return describe(f);
            }

            /** Downloads the file's content into out (executeMediaAndDownloadTo). */
            public void m(OutputStream out) throws IOException {
                if (out == null) {
                    throw new IOException("No output stream");
                }
                e();
                copy(new FileInputStream(find(fileId)), out);
                out.flush();
            }
        }

        /** Lists the files of the spaces named in spaces (comma-separated). */
        public class d_2 extends b.e.c.a.a.e.c_2<b.e.c.b.a.c.b_2> {
            public String q;
            public String spaces;
            public String fields;

            @Override
            public b.e.c.b.a.c.b_2 e() throws IOException {
                b.e.c.b.a.c.b_2 list = new b.e.c.b.a.c.b_2();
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

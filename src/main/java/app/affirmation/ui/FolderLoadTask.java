/*
 * Lists one directory for the fragment's file browser, keeping subfolders and files ending in .mp3
 * as path/name pairs and handing them to the browser adapter. The back button is hidden only when
 * the path is the literal "root".
 */
package app.affirmation.ui;

import android.view.View;

import com.syrarix.leadtosuccess.view.SettingFragment;

import java.io.File;
import java.util.ArrayList;

import app.model.NamePair;

public class FolderLoadTask implements Runnable
{
    public final SettingFragment fragment;
    public final String path;

    public FolderLoadTask(SettingFragment fragment, String path) {
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public void run() {
        if (path.equals("root")) {
            fragment.backButton.setVisibility(View.GONE);
        } else {
            fragment.backButton.setVisibility(View.VISIBLE);
        }
        fragment.storageRoots = new ArrayList<>();
        // listFiles returns null when the path is not a directory or cannot be read, which leaves
        // an empty list instead of throwing.
        File f = new File(path);
        File[] files = f.listFiles();
        if (files != null)
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    // selectedPair ends up holding the last entry added, not a user choice.
                    fragment.selectedPair = new NamePair(files[i].getPath(), files[i].getName());
                    fragment.storageRoots.add(fragment.selectedPair);
                }
                // The suffix test is case-sensitive, so "song.MP3" is skipped; entries keep
                // listFiles order, which is unsorted.
                if (files[i].isFile() && files[i].getName().endsWith(".mp3")) {
                    fragment.selectedPair = new NamePair(files[i].getPath(), files[i].getName());
                    fragment.storageRoots.add(fragment.selectedPair);
                }
            }

        // storageRoots was just assigned, so the adapter is always reset, even to an empty list.
        if (fragment.storageRoots != null) {
            fragment.browserAdapter.entries = fragment.storageRoots;
            fragment.browserList.setAdapter(fragment.browserAdapter);
        }
    }
}

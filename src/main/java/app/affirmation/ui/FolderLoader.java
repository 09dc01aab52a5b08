package app.affirmation.ui;

import app.callback.LifecycleCallbacks;

/**
 * Loads all folders into FolderListFragment. onLoad appends to the list, so callers clear it
 * first.
 */
public class FolderLoader implements LifecycleCallbacks {

    public final FolderListFragment fragment;

    public FolderLoader(FolderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoad() {
        try {
            this.fragment.viewModel.groups.addAll(this.fragment.database.folderDao().getAll());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOpen() {
    }

    @Override
    public void onClose() {
        this.fragment.updateViews();
    }
}

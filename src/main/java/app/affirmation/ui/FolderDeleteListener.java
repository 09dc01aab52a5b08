/*
 * Confirm-dialog callback for FolderListFragment. On confirm it deletes the folder's affirmations
 * and then the folder from the database. It then removes the captured position from the shared
 * list and refreshes through updateViews; cancel does nothing.
 */
package app.affirmation.ui;

import app.callback.DialogButtonListener;

public class FolderDeleteListener implements DialogButtonListener {
    public final FolderListFragment fragment;
    public final int position;

    public FolderDeleteListener(FolderListFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onNegative() {

    }

    @Override
    public void onPositive() {

        try {
            this.fragment.database.affirmationDao().deleteByFolderId(this.fragment.viewModel.groups.get(position).id);
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            this.fragment.database.folderDao().delete(this.fragment.viewModel.groups.get(position));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs even if either delete threw, since each is caught separately.
        this.fragment.viewModel.groups.remove(position);
        this.fragment.binding.recycler.getAdapter().notifyItemRemoved(position);
        this.fragment.updateViews();
    }
}

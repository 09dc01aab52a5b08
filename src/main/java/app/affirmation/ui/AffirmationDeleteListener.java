/*
 * Confirm-dialog callback bound to one AffirmationListFragment row. On confirm it deletes that
 * folder's affirmations, then the folder itself, from the database. It then drops the row from the
 * shared list and updates the view; cancel does nothing.
 */
package app.affirmation.ui;

import app.callback.DialogButtonListener;

public class AffirmationDeleteListener implements DialogButtonListener {
    public final AffirmationListFragment fragment;
    public final int position;

    public AffirmationDeleteListener(AffirmationListFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onNegative() {
    }

    @Override
    public void onPositive() {
        // position was captured when the dialog was built, so it indexes viewModel.groups as the
        // list stood at that moment.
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

        // Each database delete catches its own exception, so the row still leaves the list and
        // adapter even when a delete failed.
        this.fragment.viewModel.groups.remove(position);
        this.fragment.binding.recycler.getAdapter().notifyItemRemoved(position);
        this.fragment.updateEmptyState();
    }
}

/*
 * Turns a tap on a backup row into a dialog offering restore, delete or cancel. Subclasses decide
 * how a position maps to an item and what restore and delete do. They can use restored to toast a
 * restore result and branch on it in one step. A new dialog is built on every tap.
 */
package app.common.core.backup;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.syrarix.leadtosuccess.R;

import app.backup.drive.BackupFileItem;
import app.callback.ItemClickListener;
import app.databinding2.AlertDialogRestoreBinding;
import app.util.AppUtils;

/**
 * A tapped backup row asks, on alert_dialog_restore, whether to restore from it or delete it.
 */
public abstract class BackupChoiceListener implements ItemClickListener {
    public final Activity activity;

    public BackupChoiceListener(Activity activity) {
        this.activity = activity;
    }

    public abstract BackupFileItem itemAt(int position);

    public abstract void restore(BackupFileItem item);

    public abstract void delete(BackupFileItem item);

    @Override
    public void onItemClick(int fromPosition, int toPosition) {
        // Looked up once and captured as final, so the buttons act on this item even if rows shift
        // while the dialog is open.
        final BackupFileItem item = itemAt(fromPosition);
        AlertDialogRestoreBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.alert_dialog_restore, null, false);
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(binding.getRoot());
        // A transparent window background lets the layout draw its own background. The window then
        // spans the screen width and wraps its height.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        binding.txtTitle.setText(item.name);
        // btnMerge is relabelled as the restore button, and its click runs restore.
        binding.txtDec.setText(R.string.restore_msg);
        binding.btnMerge.setText(R.string.restore);
        binding.btnMerge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each action button dismisses first, so the dialog is gone before the subclass
                // action starts any work or UI of its own.
                dialog.dismiss();
                restore(item);
            }
        });
        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                delete(item);
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /** Toasts the outcome of a restore; a restore marks the screen changed. */
    public boolean restored(boolean done) {
        AppUtils.showToast(activity, activity.getString(done ? R.string.restore_successfully : R.string.failed_to_import));
        return done;
    }
}

/*
 * Shows a two-button dialog built from the delete_dialog layout and reports the choice through
 * OkCancelListener. Each text argument replaces the layout's own text only when it is non-empty.
 * None of the texts may be null, because isEmpty() is called on each one.
 */
package app.util;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.callback.OkCancelListener;
import app.databinding2.DeleteDialogBinding;

import com.syrarix.leadtosuccess.R;

public class ConfirmDialog {


    public void showConfirmDialog(String title, String message, String okBtnTitle, String cancelBtnTitle, final Activity activity, final OkCancelListener callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        DeleteDialogBinding dialogBaseBinding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.delete_dialog, null, false);
        builder.setView(dialogBaseBinding.mRoot);
        // The dialog is created before the buttons are wired, so both click handlers can capture
        // this final reference and dismiss it.
        final AlertDialog dialog = builder.create();
        // Clears the window background so that only the inflated layout's own background shows.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        if (!okBtnTitle.isEmpty())
            dialogBaseBinding.okButton.setText(okBtnTitle);
        if (!cancelBtnTitle.isEmpty())
            dialogBaseBinding.cancelButton.setText(cancelBtnTitle);
        if (!message.isEmpty())
            dialogBaseBinding.messageText.setText(message);
        if (!title.isEmpty())
            dialogBaseBinding.titleText.setText(title);
        // OK dismisses and then calls onOk(); Cancel dismisses and then calls onCancel().
        dialogBaseBinding.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                callback.onOk();
            }
        });
        dialogBaseBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                callback.onCancel();
            }
        });

        // Closing the dialog with back or an outside touch, which AlertDialog allows by default,
        // calls neither onOk nor onCancel.
        dialog.show();
    }
}

package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Stand-in for easypermissions' AppSettingsDialog: show() shows a dialog with the rationale whose
 * positive button opens the app's page in the system settings (for a result under the given
 * request code).
 */
public class AppSettingsDialog {
    public static final int DEFAULT_SETTINGS_REQ_CODE = 16061;

    final Activity host;
    final int themeResId;
    final String rationale, title, positiveButtonText, negativeButtonText;
    final int requestCode;

    public AppSettingsDialog(Activity host, int themeResId, String rationale, String title, String positiveButtonText,
                             String negativeButtonText, int requestCode, int intentFlags, Object unused) {
        this.host = host;
        this.themeResId = themeResId;
        this.rationale = rationale;
        this.title = title;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
        // intentFlags is dropped, so the settings intent gets no extra flags; the library adds
        // them to the intent it starts.
        this.requestCode = requestCode;
    }

    public void show() {
        // The dialog shows directly on host here, not from the library's holder activity.
        AlertDialog.Builder builder = themeResId > 0 ? new AlertDialog.Builder(host, themeResId) : new AlertDialog.Builder(host);
        builder.setTitle(title).setMessage(rationale).setCancelable(false)
                .setPositiveButton(positiveButtonText, (dialog, which) -> host.startActivityForResult(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", host.getPackageName(), null)), requestCode))
                .setNegativeButton(negativeButtonText, null)
                .show();
    }

    /** Builds the dialog with the library's default texts. */
    public static class Builder {
        private final Activity host;

        public Builder(Activity host) {
            this.host = host;
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(host, -1, host.getString(R.string.rationale_ask_again),
                    host.getString(R.string.title_settings_dialog), host.getString(android.R.string.ok),
                    host.getString(android.R.string.cancel), DEFAULT_SETTINGS_REQ_CODE, 0, null);
        }
    }
}

package g.a.a;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Stand-in for easypermissions' AppSettingsDialog under its obfuscated name: b() shows a dialog
 * with the rationale whose positive button opens the app's page in the system settings (for a
 * result under the given request code).
 */
public class b_2 {
    final Activity host;
    final int themeResId;
    final String rationale, title, positiveButtonText, negativeButtonText;
    final int requestCode;

    public b_2(Activity host, int themeResId, String rationale, String title, String positiveButtonText,
               String negativeButtonText, int requestCode, int intentFlags, Object unused) {
        this.host = host;
        this.themeResId = themeResId;
        this.rationale = rationale;
        this.title = title;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
        this.requestCode = requestCode;
    }

    public void b() {
        AlertDialog.Builder builder = themeResId > 0 ? new AlertDialog.Builder(host, themeResId) : new AlertDialog.Builder(host);
        builder.setTitle(title).setMessage(rationale).setCancelable(false)
                .setPositiveButton(positiveButtonText, (dialog, which) -> host.startActivityForResult(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", host.getPackageName(), null)), requestCode))
                .setNegativeButton(negativeButtonText, null)
                .show();
    }
}

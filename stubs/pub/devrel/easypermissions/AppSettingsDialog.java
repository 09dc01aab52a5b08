package pub.devrel.easypermissions;

import android.app.Activity;

/** Stand-in for easypermissions' AppSettingsDialog (g.a.a.b_2 does the work); show() is b(). */
public class AppSettingsDialog extends g.a.a.b_2 {
    public static final int DEFAULT_SETTINGS_REQ_CODE = 16061;

    public AppSettingsDialog(Activity host, int themeResId, String rationale, String title, String positiveButtonText,
                             String negativeButtonText, int requestCode, int intentFlags, Object unused) {
        super(host, themeResId, rationale, title, positiveButtonText, negativeButtonText, requestCode, intentFlags, unused);
    }

    public void show() {
        b();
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

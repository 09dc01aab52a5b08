package pub.devrel.easypermissions;

/** Stand-in for easypermissions' R: its strings are the app's own resources. */
public final class R {
    public static final class string {
        public static final int rationale_ask_again = com.syrarix.leadtosuccess.R.string.rationale_ask_again;
        public static final int title_settings_dialog = com.syrarix.leadtosuccess.R.string.title_settings_dialog;
    }
}

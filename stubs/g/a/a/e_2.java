package g.a.a;

/** Stand-in for easypermissions' R.string under its obfuscated name. */
public final class e_2 {
    public static final int rationale_ask_again = pub.devrel.easypermissions.R.string.rationale_ask_again;
    public static final int title_settings_dialog = pub.devrel.easypermissions.R.string.title_settings_dialog;
}

package app.util;

/**
 * Static helpers shared by the screens: formats, paths, dialogs and sharing.
 */
public class AppUtils {

    // ---- formats, colours and images (bindings, models)

    public static String formatDate(long millis, java.text.SimpleDateFormat format) {
        return format.format(new java.util.Date(millis));
    }

    /** The colour (#RRGGBB or #AARRGGBB) a third darker, as #RRGGBB: text that stands out on its own colour. */
    public static String formatColor(String color) {
        int value = android.graphics.Color.parseColor(color);
        return String.format("#%02X%02X%02X", android.graphics.Color.red(value) * 2 / 3, android.graphics.Color.green(value) * 2 / 3, android.graphics.Color.blue(value) * 2 / 3);
    }

    /** A path or uri as it is; a bare image name as the app's asset of that name. */
    public static String getImagePath(String name) {
        if (name == null || name.startsWith("/") || name.contains("://")) {
            return name;
        }
        return "file:///android_asset/" + name;
    }


    // ---- database and models

    /** The app's header and background images: asset paths in value. */
    public static java.util.ArrayList<app.model.entry.TextRecord> defaultRecords() {
        java.util.ArrayList<app.model.entry.TextRecord> records = new java.util.ArrayList<>();
        for (int i = 1; i <= 4; i++) {
            records.add(new app.model.entry.TextRecord("file:///android_asset/images/header_" + i + ".png"));
        }
        return records;
    }

    public static java.util.ArrayList<app.model.entry.TextRecord> getTextRecords() {
        return defaultRecords();
    }

    /** A random index in [0, size). */
    public static int pickIndex(int size) {
        return new java.util.Random().nextInt(size);
    }

    public static int getRandomIndex(int size) {
        return pickIndex(size);
    }

    /** The icon of a folder type (StatusInfo.status, e.g. the default "Success"): an asset path. */
    public static String statusText(String status) {
        return "file:///android_asset/folder_icons/" + status + ".png";
    }

    // ---- start, home and quote of the day



    // ---- affirmations and folders



    // ---- settings and backup

    public static android.net.Uri parseUri(String path) {
        return android.net.Uri.parse(path);
    }

    /**
     * Asks for one value on alert_dialog_edit_text: the title, the current value (the hint shows
     * while it is empty) and a button that hands the text to callback. numeric takes digits only,
     * maxLength limits the text; a cancelable dialog closes on back and outside taps.
     */
    public static void showInputDialog(android.content.Context context, boolean cancelable, boolean numeric, boolean multiLine, int maxLength,
                                       String hint, String title, String value, String button, final app.callback.StringCallback callback) {
        android.view.View view = android.view.LayoutInflater.from(context).inflate(com.syrarix.leadtosuccess.R.layout.alert_dialog_edit_text, null);
        final android.app.Dialog dialog = new android.app.Dialog(context);
        dialog.setContentView(view);
        dialog.setCancelable(cancelable);
        ((android.widget.TextView) view.findViewById(com.syrarix.leadtosuccess.R.id.txtTitle)).setText(title);
        final android.widget.EditText input = view.findViewById(com.syrarix.leadtosuccess.R.id.etValue);
        input.setInputType(numeric ? android.text.InputType.TYPE_CLASS_NUMBER
                : android.text.InputType.TYPE_CLASS_TEXT | (multiLine ? android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE : 0));
        input.setFilters(new android.text.InputFilter[]{new android.text.InputFilter.LengthFilter(maxLength)});
        input.setHint(hint);
        input.setText(value);
        android.widget.TextView ok = view.findViewById(com.syrarix.leadtosuccess.R.id.btnOk);
        ok.setText(button);
        ok.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                callback.onValueEntered(input.getText().toString());
                dialog.dismiss();
            }
        });
        view.findViewById(com.syrarix.leadtosuccess.R.id.btnCancel).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }



    // ---- journal, vision and life purpose
}

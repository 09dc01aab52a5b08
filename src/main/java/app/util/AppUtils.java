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

    /**
     * Two-button dialog on alert_dialog_two_button with an HTML message. The positive button calls
     * onReleased and the negative one onPressed; both close the dialog first.
     */
    public static void showConfirmDialog(android.content.Context context, String title, String message, boolean cancelable,
                                         boolean showNegative, String positive, String negative, final app.callback.ToggleListener listener) {
        app.databinding2.ConfirmDialogBinding binding = a.l.f_2.d(android.view.LayoutInflater.from(context), com.syrarix.leadtosuccess.R.layout.alert_dialog_two_button, null, false);
        final android.app.Dialog dialog = new android.app.Dialog(context);
        dialog.setContentView(binding.g);
        dialog.setCancelable(cancelable);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.txtFourth.setText(title);
        binding.txtThird.setText(android.text.Html.fromHtml(message));
        binding.txtSecond.setText(positive);
        binding.txtFirst.setText(negative);
        binding.txtFirst.setVisibility(showNegative ? android.view.View.VISIBLE : android.view.View.GONE);
        binding.txtSecond.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onReleased();
        });
        binding.txtFirst.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onPressed();
        });
        dialog.show();
    }

    public static void showToast(android.content.Context context, String message) {
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
    }

    public static String generateId() {
        return java.util.UUID.randomUUID().toString();
    }

    /**
     * A new file for each recording of the affirmation, beside the database (so a backup keeps
     * it): cancelling a re-recording then leaves the saved voice note alone.
     */
    public static String buildRecordingPath(android.content.Context context, String mediaId) {
        return appFolder(context, "Affirmation Voice") + "/" + mediaId + "_" + System.currentTimeMillis() + ".mp3";
    }

    /** A picture file of that name beside the database. */
    public static String buildFilePath(android.content.Context context, String name) {
        return appFolder(context, "Affirmation Images") + "/" + name + ".jpg";
    }

    private static String appFolder(android.content.Context context, String name) {
        java.io.File folder = new java.io.File(context.getDatabasePath("myAffirmation.db").getParent(), name);
        folder.mkdirs();
        return folder.getAbsolutePath();
    }

    /** The app's own background pictures (assets), fresh records on every call. */
    public static java.util.ArrayList<app.model.entry.TextRecord> getAppImages() {
        java.util.ArrayList<app.model.entry.TextRecord> images = new java.util.ArrayList<>();
        for (int i = 1; i <= 6; i++) {
            app.model.entry.TextRecord record = new app.model.entry.TextRecord("file:///android_asset/images/affirmation_" + i + ".png");
            record.name = record.value;
            images.add(record);
        }
        return images;
    }

    /** The folder types: value is what folderList.imageType keeps, name the icon (an asset). */
    public static java.util.ArrayList<app.model.entry.TextRecord> getFolderTypes() {
        java.util.ArrayList<app.model.entry.TextRecord> types = new java.util.ArrayList<>();
        for (String type : new String[]{"Success", "Health", "Wealth", "Love", "Happiness", "Career"}) {
            app.model.entry.TextRecord record = new app.model.entry.TextRecord(type);
            record.name = statusText(type);
            types.add(record);
        }
        return types;
    }

    // ---- settings and backup



    // ---- journal, vision and life purpose
}

package app.util;

/**
 * Static helpers shared by the screens: formats, paths, dialogs and sharing.
 */
public class AppUtils {

    // ---- formats, colours and images (bindings, models)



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



    // ---- journal, vision and life purpose

    /** A new, unique row id. */
    public static String generateKey() {
        return java.util.UUID.randomUUID().toString();
    }
}

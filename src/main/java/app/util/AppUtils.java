/*
 * Static helpers that the screens and bindings call directly, with no shared state between calls.
 * Some build values: dates and darker colours as strings, asset paths for header, background and
 * folder-type images, and random ids and indexes. Others build file paths for voice notes and
 * pictures in folders beside the app's database, creating those folders on demand. The rest open
 * dialogs or hand work to other apps: sharing, rating and feedback mail, a two-button confirm
 * dialog and a one-field input dialog that reports back through DialogButtonListener and
 * StringCallback.
 */
package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.callback.StringCallback;
import app.callback.DialogButtonListener;
import app.databinding2.AlertDialogTwoButtonBindingImpl;
import app.model.entry.TextRecord;

import com.syrarix.leadtosuccess.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;
import java.util.UUID;

/**
 * Static helpers shared by the screens: formats, paths, dialogs and sharing.
 */
public class AppUtils {

    // ---- formats, colours and images (bindings, models)

    public static String formatDate(long millis, SimpleDateFormat format) {
        // The caller supplies the pattern. The same millis give different text for different
        // patterns and, through the format's time zone, for different zones.
        return format.format(new Date(millis));
    }

    /** The colour (#RRGGBB or #AARRGGBB) a third darker, as #RRGGBB: text that stands out on its own colour. */
    public static String formatColor(String color) {
        // Color.parseColor throws IllegalArgumentException for text it cannot read. Any alpha is
        // read but dropped from the result.
        int value = Color.parseColor(color);
        // Each channel is scaled by integer division, which truncates. For #FF8040: red 255*2/3 =
        // 170 (AA), green 128*2/3 = 85 (55), blue 64*2/3 = 42 (2A), giving #AA552A.
        return String.format("#%02X%02X%02X", Color.red(value) * 2 / 3, Color.green(value) * 2 / 3, Color.blue(value) * 2 / 3);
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
    public static ArrayList<TextRecord> headerImages() {
        ArrayList<TextRecord> records = new ArrayList<>();
        // Builds exactly four records, header_1 to header_4, as new objects on every call, so
        // callers may change them freely.
        for (int i = 1; i <= 4; i++) {
            records.add(new TextRecord("file:///android_asset/images/header_" + i + ".png"));
        }
        return records;
    }

    public static ArrayList<TextRecord> getHeaderImages() {
        return headerImages();
    }

    /** A random index in [0, size). */
    public static int pickIndex(int size) {
        // A new Random is made on each call. size must be positive, because Random.nextInt throws
        // IllegalArgumentException for zero or a negative bound.
        return new Random().nextInt(size);
    }

    public static int getRandomIndex(int size) {
        return pickIndex(size);
    }

    /** The icon of a folder type (StatusInfo.type, e.g. the default "Success"): an asset path. */
    public static String folderIconPath(String type) {
        // The type goes into the path unchanged, so it must match an asset file name exactly,
        // including case: "Success" gives folder_icons/Success.png.
        return "file:///android_asset/folder_icons/" + type + ".png";
    }

    // ---- start, home and quote of the day

    /** Shares a line about the app with its store link, through the chooser. */
    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        // The store link is built from this app's own package name and inserted into the
        // shareAppText string as its format argument.
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.shareAppText,
                "https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.drawerTitleShare)));
    }

    /** Asks for stars: four or five open the app's store page, fewer open a feedback mail. */
    public static void showRatingDialog(final Activity activity, String title) {
        final RatingBar ratingBar = new RatingBar(activity);
        // A step of 1 limits the rating to whole stars, 0 to 5.
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1);
        FrameLayout frame = new FrameLayout(activity);
        // Wrapping the bar in a frame with wrap_content size keeps it at its own width and centred
        // in the dialog.
        frame.addView(ratingBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        new AlertDialog.Builder(activity).setTitle(title).setView(frame)
                .setPositiveButton(R.string.rateNow, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only 4 or 5 stars lead to the store page. 0 to 3, including pressing the
                        // button without touching a star, lead to the feedback mail.
                        if (ratingBar.getRating() >= 4) {
                            openStorePage(activity);
                        } else {
                            sendFeedback(activity);
                        }
                    }
                })
                .setNegativeButton(R.string.later, null).show();
    }

    /** Offers to rate the app on its store page or to send a feedback mail. */
    public static void showFeedbackDialog(final Activity activity, String title) {
        new AlertDialog.Builder(activity).setTitle(title)
                .setPositiveButton(R.string.rateNow, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openStorePage(activity);
                    }
                })
                .setNeutralButton(R.string.sendFeedback, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sendFeedback(activity);
                    }
                })
                .setNegativeButton(R.string.later, null).show();
    }

    /** The store app's page of this app, or the same page in a browser without one. */
    public static void openStorePage(Activity activity) {
        try {
            // The market scheme needs a store app to handle it. Without one, startActivity throws
            // ActivityNotFoundException and the catch opens the web page instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }

    public static void sendFeedback(Activity activity) {
        // ACTION_SENDTO with a mailto uri limits the choice to mail apps. The address comes from
        // the feedbackEmail string.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.feedbackEmail)));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no mail app the exception is only logged, and the user sees nothing.
            e.printStackTrace();
        }
    }


    // ---- affirmations and folders

    /**
     * Two-button dialog on alert_dialog_two_button with an HTML message. The positive button calls
     * onPositive and the negative one onNegative; both close the dialog first.
     */
    public static void showConfirmDialog(Context context, String title, String message, boolean cancelable,
                                         boolean showNegative, String positive, String negative, final DialogButtonListener listener) {
        AlertDialogTwoButtonBindingImpl binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_two_button, null, false);
        final Dialog dialog = new Dialog(context);
        // The binding's root becomes the dialog's whole content. The transparent window background
        // lets the layout's own background shape show, and the full-width layout stops the dialog
        // from shrinking to its text.
        dialog.setContentView(binding.mRoot);
        dialog.setCancelable(cancelable);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.txtFourth.setText(title);
        // The message is parsed as HTML, so tags such as <b> are rendered and a literal "<" must
        // be escaped. Plain text shows as it is.
        binding.txtThird.setText(Html.fromHtml(message));
        binding.txtSecond.setText(positive);
        binding.txtFirst.setText(negative);
        // With showNegative false only the positive button is shown. The negative label is still
        // set, but no one can press it.
        binding.txtFirst.setVisibility(showNegative ? View.VISIBLE : View.GONE);
        binding.txtSecond.setOnClickListener(v -> {
            dialog.dismiss();
            // listener must not be null; it is called on every button press.
            listener.onPositive();
        });
        binding.txtFirst.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onNegative();
        });
        dialog.show();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static String generateId() {
        // A random 36-character UUID string. generateKey and newId return the same kind of value.
        return UUID.randomUUID().toString();
    }

    /**
     * A new file for each recording of the affirmation, beside the database (so a backup keeps
     * it): cancelling a re-recording then leaves the saved voice note alone.
     */
    public static String buildRecordingPath(Context context, String mediaId) {
        // The file name includes the current millis, so mediaId "abc" at millis 12345 gives
        // "Affirmation Voice/abc_12345.mp3", and two recordings never share a name.
        return appFolder(context, "Affirmation Voice") + "/" + mediaId + "_" + System.currentTimeMillis() + ".mp3";
    }

    /** A picture file of that name beside the database. */
    public static String buildFilePath(Context context, String name) {
        // The same name always gives the same path, so a later picture saved under that name uses
        // the existing file.
        return appFolder(context, "Affirmation Images") + "/" + name + ".jpg";
    }

    private static String appFolder(Context context, String name) {
        // getDatabasePath only builds a path; the database need not exist yet. Its parent is the
        // app's databases folder, and the named folder is placed inside it.
        File folder = new File(context.getDatabasePath("myAffirmation.db").getParent(), name);
        // Creates the folder and any missing parents so callers can write into the path at once.
        // The result is not checked, so an existing folder is fine.
        folder.mkdirs();
        return folder.getAbsolutePath();
    }

    /** The app's own background pictures (assets), fresh records on every call. */
    public static ArrayList<TextRecord> getAppImages() {
        ArrayList<TextRecord> images = new ArrayList<>();
        for (int i = 1; i <= 6; i++) {
            TextRecord record = new TextRecord("file:///android_asset/images/affirmation_" + i + ".png");
            // name is set to the same asset path as value, so screens that show either field get
            // the picture.
            record.name = record.value;
            images.add(record);
        }
        return images;
    }

    /** The folder types: value is what folderList.imageType keeps, name the icon (an asset). */
    public static ArrayList<TextRecord> getFolderTypes() {
        ArrayList<TextRecord> types = new ArrayList<>();
        // The order of this array is the order the folder types are shown in. Each string is both
        // the value stored in imageType and, through folderIconPath, the key to its icon.
        for (String type : new String[]{"Success", "Health", "Wealth", "Love", "Happiness", "Career"}) {
            TextRecord record = new TextRecord(type);
            record.name = folderIconPath(type);
            types.add(record);
        }
        return types;
    }

    // ---- settings and backup

    public static Uri parseUri(String path) {
        return Uri.parse(path);
    }

    /**
     * Asks for one value on alert_dialog_edit_text: the title, the current value (the hint shows
     * while it is empty) and a button that hands the text to callback. numeric takes digits only,
     * maxLength limits the text; a cancelable dialog closes on back and outside taps.
     */
    public static void showInputDialog(Context context, boolean cancelable, boolean numeric, boolean multiLine, int maxLength,
                                       String hint, String title, String value, String button, final StringCallback callback) {
        View view = LayoutInflater.from(context).inflate(R.layout.alert_dialog_edit_text, null);
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(view);
        dialog.setCancelable(cancelable);
        ((TextView) view.findViewById(R.id.txtTitle)).setText(title);
        final EditText input = view.findViewById(R.id.etValue);
        // A numeric field ignores multiLine, because TYPE_CLASS_NUMBER takes no text flags.
        input.setInputType(numeric ? InputType.TYPE_CLASS_NUMBER
                : InputType.TYPE_CLASS_TEXT | (multiLine ? InputType.TYPE_TEXT_FLAG_MULTI_LINE : 0));
        // The filter is installed before setText, so a current value longer than maxLength is cut
        // to maxLength when it is shown.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        input.setHint(hint);
        input.setText(value);
        TextView ok = view.findViewById(R.id.btnOk);
        ok.setText(button);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is handed over exactly as typed, untrimmed and possibly empty. The
                // callback runs before the dialog closes.
                callback.onValueEntered(input.getText().toString());
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog without calling the callback, so callers get no signal
                // for it.
                dialog.dismiss();
            }
        });
        dialog.show();
    }



    // ---- journal, vision and life purpose

    /** A new, unique row id. */
    public static String generateKey() {
        return generateId();
    }

    public static String newId() {
        return generateId();
    }
}

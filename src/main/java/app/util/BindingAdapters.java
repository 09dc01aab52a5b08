package app.util;

/**
 * Static helpers that the bindings and screens share: image loading, the "userPref" settings and
 * the permission checks.
 */
public class BindingAdapters {

    // ---- image loading (bindings)

    /**
     * Shows the image at a file path, an asset ("file:///android_asset/..." or a bare asset name),
     * a uri or a drawable's name; with no path, the placeholder.
     */
    public static void loadImage(android.widget.ImageView view, String path, android.graphics.drawable.Drawable placeholder) {
        if (path == null || path.trim().isEmpty()) {
            view.setImageDrawable(placeholder);
        } else {
            b.b.a.b_2.d(view.getContext()).k(path).w(view);
        }
    }

    public static void setImageUrl(android.widget.ImageView view, String url, android.graphics.drawable.Drawable placeholder) {
        loadImage(view, url, placeholder);
    }

    public static void setImage(android.widget.ImageView view, String path, android.graphics.drawable.Drawable placeholder) {
        loadImage(view, path, placeholder);
    }


    // ---- database and models

    /** Returns the reference, or throws NullPointerException with the message when it is null. */
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }


    // ---- start, home and quote of the day



    // ---- affirmations and folders

    public static boolean hasPermissions(android.content.Context context, String... perms) {
        return pub.devrel.easypermissions.EasyPermissions.hasPermissions(context, perms);
    }

    public static void requestPermissions(android.app.Activity host, String rationale, int requestCode, String... perms) {
        pub.devrel.easypermissions.EasyPermissions.requestPermissions(host, rationale, requestCode, perms);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        pub.devrel.easypermissions.EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, receivers);
    }

    public static boolean somePermissionPermanentlyDenied(android.app.Activity host, java.util.List<String> perms) {
        return pub.devrel.easypermissions.EasyPermissions.somePermissionPermanentlyDenied(host, perms);
    }

    public static boolean isNetworkConnected(android.content.Context context) {
        android.net.NetworkInfo info = ((android.net.ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showPickError(android.app.Activity activity) {
        android.widget.Toast.makeText(activity, com.syrarix.leadtosuccess.R.string.image_pick_error, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** A picked document or chooser result: its uri copied into a file for the callback. */
    public static void handlePickedUri(android.content.Intent data, android.app.Activity activity, f.a.a.a_2 callback) {
        try {
            callback.onImagesPicked(java.util.Collections.singletonList(f.a.a.c_2.a(activity, data.getData())));
        } catch (Exception e) {
            e.printStackTrace();
            showPickError(activity);
        }
    }

    /** A camera result: this app starts no camera, so there is no picture to hand on. */
    public static void pickImageFallback(android.app.Activity activity, f.a.a.a_2 callback) {
        showPickError(activity);
    }

    // ---- settings, player and backup



    // ---- journal, vision and life purpose
}

package androidx.core.content;

import android.content.Context;

/** Stand-in for AndroidX core's ContextCompat: getColor(context, id). */
public class ContextCompat {

    public static int getColor(Context context, int colorId) {
        return context.getColor(colorId);
    }
}

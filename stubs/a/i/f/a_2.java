package a.i.f;

import android.content.Context;

/** Stand-in for AndroidX core's ContextCompat under its obfuscated name: b(context, id) getColor. */
public class a_2 {

    public static int b(Context context, int colorId) {
        return context.getColor(colorId);
    }
}

package androidx.appcompat.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Stand-in for AppCompatResources: getDrawable(context, id). */
public class AppCompatResources {

    /**
     * Framework lookup only, unlike AppCompat's.
     */
    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}

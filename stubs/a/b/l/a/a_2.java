package a.b.l.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Stand-in for AppCompatResources under its obfuscated name: b(context, id) is getDrawable. */
public class a_2 {

    public static Drawable b(Context context, int resId) {
        return context.getDrawable(resId);
    }
}

package b.d.a.i;

import android.content.DialogInterface;

/** Stand-in for the colour picker's ColorPickerClickListener under its obfuscated name. */
public interface a_2 {
    void a(DialogInterface dialog, int selectedColor, Integer[] allColors);
}

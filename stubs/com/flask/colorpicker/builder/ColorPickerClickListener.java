package com.flask.colorpicker.builder;

import android.content.DialogInterface;

/** Stand-in for the colour picker's ColorPickerClickListener. */
public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}

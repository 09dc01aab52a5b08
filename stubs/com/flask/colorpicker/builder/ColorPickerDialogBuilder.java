/*
 * Unlike the library's colour wheel, this dialog offers only the twelve fixed swatches of PALETTE,
 * in rows of four; an initialColor outside PALETTE stays selected, but no swatch gets the ring.
 */
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

import com.flask.colorpicker.OnColorSelectedListener;

/**
 * Stand-in for the colour picker's ColorPickerDialogBuilder: an AlertDialog with a palette of
 * swatches. A tap selects a swatch (and tells the OnColorSelectedListener); the positive button
 * hands the selected colour to its ColorPickerClickListener.
 */
public class ColorPickerDialogBuilder {
    static final int[] PALETTE = {0xFF9EBEF1, 0xFFE57373, 0xFFF06292, 0xFFBA68C8, 0xFF7986CB, 0xFF4FC3F7,
            0xFF4DB6AC, 0xFF81C784, 0xFFDCE775, 0xFFFFD54F, 0xFFFFB74D, 0xFFA1887F};
    private final Context context;
    private final AlertDialog.Builder builder;
    private int selected;
    private OnColorSelectedListener selectedListener;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
        this.builder = new AlertDialog.Builder(context);
        this.selected = PALETTE[0];
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int color) {
        selected = color;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        selectedListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, final ColorPickerClickListener listener) {
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Integer[] all = new Integer[PALETTE.length];
                for (int k = 0; k < all.length; k++) {
                    all[k] = PALETTE[k];
                }
                listener.onClick(dialog, selected, all);
            }
        });
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog build() {
        LinearLayout grid = new LinearLayout(context);
        grid.setOrientation(LinearLayout.VERTICAL);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        final View[] swatches = new View[PALETTE.length];
        LinearLayout row = null;
        for (int k = 0; k < PALETTE.length; k++) {
            if (k % 4 == 0) {
                row = new LinearLayout(context);
                grid.addView(row);
            }
            final int color = PALETTE[k];
            swatches[k] = new View(context);
            swatches[k].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selected = color;
                    mark(swatches);
                    if (selectedListener != null) {
                        selectedListener.onColorSelected(color);
                    }
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 6, size / 6, size / 6, size / 6);
            row.addView(swatches[k], params);
        }
        mark(swatches);
        return builder.setView(grid).create();
    }

    /** Fills every swatch with its colour; the selected one gets a dark ring. */
    private void mark(View[] swatches) {
        for (int k = 0; k < swatches.length; k++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(PALETTE[k]);
            if (PALETTE[k] == selected) {
                shape.setStroke(6, Color.DKGRAY);
            }
            swatches[k].setBackground(shape);
        }
    }
}

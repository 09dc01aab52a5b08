package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import java.io.InputStream;

/**
 * Stand-in for Glide's RequestBuilder: apply takes options, into decodes the image into the view
 * (at once, on the calling thread). The model is a file path, an asset ("file:///android_asset/x"
 * or a bare asset name), a content/file/resource uri, a drawable's name or a resource id. What
 * can't be read leaves the view empty.
 */
public class RequestBuilder {

    private static final String ASSET = "file:///android_asset/";

    private final RequestManager manager;
    private final String model;
    private final int resourceId;
    private RequestOptions options;

    RequestBuilder(RequestManager manager, String model, int resourceId) {
        this.manager = manager;
        this.model = model;
        this.resourceId = resourceId;
    }

    public RequestBuilder apply(RequestOptions options) {
        this.options = options;
        return this;
    }

    /**
     * Loads at once on the calling thread with no cache, unlike Glide, which loads asynchronously;
     * a string that names a drawable is shown as that drawable here.
     */
    public void into(ImageView view) {
        if (options != null && options.centerCrop) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        Context context = manager.context;
        if (resourceId != 0) {
            view.setImageResource(resourceId);
            return;
        }
        Bitmap bitmap = null;
        if (model != null && !model.trim().isEmpty()) {
            int drawable = context.getResources().getIdentifier(model, "drawable", context.getPackageName());
            if (drawable != 0) {
                view.setImageResource(drawable);
                return;
            }
            bitmap = decode(context, model);
        }
        view.setImageBitmap(bitmap);
    }

    private static Bitmap decode(Context context, String model) {
        try {
            if (model.startsWith(ASSET)) {
                return decode(context.getAssets().open(Uri.decode(model.substring(ASSET.length()))));
            }
            if (model.startsWith("/")) {
                return decode(new java.io.FileInputStream(model));
            }
            if (model.contains("://")) {
                return decode(context.getContentResolver().openInputStream(Uri.parse(model)));
            }
            return decode(context.getAssets().open(model));
        } catch (Exception e) {
            return null;
        }
    }

    private static Bitmap decode(InputStream in) throws java.io.IOException {
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            in.close();
        }
    }
}

/*
 * Connects a file copy to the EasyImage picker. Once the copy exists at absolutePath, it is
 * wrapped as a single File and passed to callback.onImagesPicked, as if one image had been picked.
 */
package app.affirmation.ui;

import app.callback.FileCopyCallback;

import pl.aprilapps.easyphotopicker.DefaultCallback;

import java.io.File;
import java.util.Collections;

/**
 * Hands the copy of a gallery image to the image picker's callback.
 */
public class GalleryCopyCallback implements FileCopyCallback {

    public final DefaultCallback callback;

    public GalleryCopyCallback(DefaultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCopied(String absolutePath) {
        callback.onImagesPicked(Collections.singletonList(new File(absolutePath)));
    }
}

/*
 * Acts on a tap in the image-source list and records sourceIndex first. For the built-in source,
 * it reloads imageOptions, preselects the image that matches affirmation.path and opens
 * imageDialog. For the gallery, it opens the picker when both storage permissions are granted and
 * otherwise requests them under code 1051. sourceDialog is closed last in every case.
 */
package app.affirmation.ui;

import android.Manifest;
import android.app.Activity;

import com.syrarix.leadtosuccess.R;
import com.syrarix.leadtosuccess.view.AddEditAffirmationActivity;

import app.callback.ItemClickListener;
import app.util.AppUtils;
import app.util.BindingAdapters;

/**
 * Handles the choice of image source: the built-in images or the device gallery.
 */
public class ImageSourceSelectListener implements ItemClickListener {

    public final AddEditAffirmationActivity activity;

    public ImageSourceSelectListener(AddEditAffirmationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, int action) {
        this.activity.sourceIndex = position;

        // The built-in option is recognised by its shown name against the localized string,
        // ignoring case.
        if (this.activity.sourceOptions.get(position).key.equalsIgnoreCase(this.activity.getString(R.string.select_from_application))) {
            // The list is cleared before it is refilled, so opening the dialog again does not add
            // the same images a second time.
            this.activity.imageOptions.clear();
            this.activity.imageOptions.addAll(AppUtils.getAppImages());

            // Preselect the image the affirmation currently uses.
            int index = 0;
            for (int i = 0; i < this.activity.imageOptions.size(); i++) {
                // Names are compared without regard to case, so "Image1" and "image1" count as the
                // same image, and the loop stops at the first match.
                if (this.activity.imageOptions.get(i).name.equalsIgnoreCase(this.activity.affirmation.path)) {
                    index = i;
                    break;
                }
            }

            // If no image name matches affirmation.path, index stays 0 and the first image is
            // marked as selected.
            this.activity.imageIndex = index;
            // Only the preselected entry is set enabled and notified here. No other entry's
            // enabled flag is reset by this code.
            this.activity.imageOptions.get(index).enabled = true;
            this.activity.imageOptions.get(index).notifyChange();

            try {
                // Shows the image dialog only when it exists and is not already open.
                if ((this.activity.imageDialog != null) && !this.activity.imageDialog.isShowing()) {
                    this.activity.imageDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (BindingAdapters.hasPermissions(activity.context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            this.activity.pickFromGallery();
        } else {
            // No picker opens in this call. The code 1051 identifies this permission request when
            // its result comes back to the activity.
            BindingAdapters.requestPermissions((Activity) this.activity.context, this.activity.getString(R.string.rationale_image), 1051, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // The source dialog closes in every branch, including when permissions are requested.
        try {
            this.activity.sourceDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

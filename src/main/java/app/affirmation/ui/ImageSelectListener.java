/*
 * Item callback for the image grid. The tapped position becomes activity.imageIndex, and
 * ImageDialogSetListener uses that index to look up the image name.
 */
package app.affirmation.ui;

import app.callback.ItemClickListener;

import com.syrarix.leadtosuccess.view.AddEditAffirmationActivity;

/**
 * Records the tapped image as the chosen one; only position is used. ImageSourceSelectListener
 * also sets imageIndex when it preselects.
 */
public class ImageSelectListener implements ItemClickListener {

    public final AddEditAffirmationActivity activity;

    public ImageSelectListener(AddEditAffirmationActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onItemClick(int position, int action) {
        this.activity.imageIndex = position;
    }
}

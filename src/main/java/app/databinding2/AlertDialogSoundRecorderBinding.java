/*
 * Declares the views of the voice recorder dialog as final fields that the constructor fills once
 * from views a subclass supplies. Six of the views are stored under two field names each, so code
 * using one name and code using the other touch the same view object: a listener or text set
 * through btnLeft is the one seen through btnCancel. The affirmation layout, text and switch have
 * one field each.
 */
package app.databinding2;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the voice recorder dialog: a title, the affirmation text with a switch that shows it,
 * a timer, record/pause and redo icons, Cancel and OK. The settings screen and the affirmation
 * editor call the views by their own names, so each view is also held under those.
 */
public abstract class AlertDialogSoundRecorderBinding extends ViewDataBinding {
    public final LinearLayout layoutRecording;
    public final TextView txtAffirmation;
    public final SwitchCompat switchToggle;
    /**
     * Same object as btnLeft, because the constructor assigns one argument to both fields.
     */
    public final TextView btnCancel;
    public final TextView btnLeft;
    public final TextView btnSave;
    public final TextView btnRight;
    public final Chronometer chronometer;
    public final Chronometer timer;
    public final ImageView imgRecordToggle;
    public final ImageView imgAction;
    public final ImageView imgRecordDelete;
    public final ImageView btnRedo;
    public final TextView txtTitle;
    public final TextView txtHeader;

    /**
     * Parameter order differs from field order: the layout, text and switch come first, then
     * Cancel, OK, the chronometer, the play/pause and reset icons, and the title last. The casts
     * in the subclass decide which view fills each place.
     */
    public AlertDialogSoundRecorderBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout affirmationLayout, TextView affirmationText, SwitchCompat affirmationVisible
            , TextView btnCancel, TextView btnOk, Chronometer chronometer, ImageView imgPlayPause
            , ImageView imgReset, TextView txtTitle) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRecording = affirmationLayout;
        this.txtAffirmation = affirmationText;
        this.switchToggle = affirmationVisible;
        this.btnCancel = btnCancel;
        // Every alias is written from the same argument as its partner, so the two fields can
        // never point at different views.
        this.btnLeft = btnCancel;
        this.btnSave = btnOk;
        this.btnRight = btnOk;
        this.chronometer = chronometer;
        this.timer = chronometer;
        this.imgRecordToggle = imgPlayPause;
        this.imgAction = imgPlayPause;
        this.imgRecordDelete = imgReset;
        this.btnRedo = imgReset;
        this.txtTitle = txtTitle;
        this.txtHeader = txtTitle;
    }
}

/*
 * Abstract binding for the goal form. The constructor only stores the view references it is given,
 * so finding and casting the views happens in the subclass before super runs. Callers reach the
 * views through the public final fields. The subclass turns the Task given to setGoal into text in
 * the date, description and goal fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import app.model.Task;

import com.google.android.gms.ads.AdView;

/**
 * Form views for editing one Task, plus an ad view. The subclass keeps the value last given to
 * setGoal in mGoal.
 */
public abstract class ActivityAddGoalBinding extends ViewDataBinding {
  public final ImageView addProfileIcon;

  public final Spinner categorySpinner;

  public final ImageView clearDateIcon;

  public final Button completedButton;

  public final ImageView datePickerIcon;

  public final ImageView descriptionSpeakerIcon;

  public final EditText dateText;

  public final EditText descriptionText;

  public final EditText goalText;

  public final ImageView goalSpeakerIcon;

  public final AdView adView;

  public final Button pendingButton;

  /**
   * Public and writable. Assigning it directly skips the observer registration and rebind that
   * setGoal performs, so the views keep their old text.
   */
  public Task mGoal;

  /**
   * Several parameters share the ImageView, EditText or Button types. A reordered argument still
   * compiles but binds the wrong view, so the subclass must pass views in exactly this order.
   */
  public ActivityAddGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addProfileIcon, Spinner categorySpinner, ImageView clearDateIcon,
      Button completedButton, ImageView datePickerIcon, ImageView descriptionSpeakerIcon,
      EditText dateText, EditText descriptionText, EditText goalText, ImageView goalSpeakerIcon,
      AdView adView, Button pendingButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addProfileIcon = addProfileIcon;
    this.categorySpinner = categorySpinner;
    this.clearDateIcon = clearDateIcon;
    this.completedButton = completedButton;
    this.datePickerIcon = datePickerIcon;
    this.descriptionSpeakerIcon = descriptionSpeakerIcon;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.goalText = goalText;
    this.goalSpeakerIcon = goalSpeakerIcon;
    this.adView = adView;
    this.pendingButton = pendingButton;
  }

  /**
   * The implementation registers the goal for change events, stores it and requests a rebind. It
   * also accepts null.
   */
  public abstract void setGoal(Task goal);
}

/*
 * Abstract binding for the life-purpose editor. The constructor just stores the views the subclass
 * found, and the subclass fills the two edits from the Tab given to setNote.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.model.Tab;

/**
 * Editor views for one Tab, which is set through setNote.
 */
public abstract class ActivityAddLifePurposeBinding extends ViewDataBinding {
  public final EditText titleEdit;

  public final EditText bodyEdit;

  public final FrameLayout container;

  public final Button saveButton;

  /**
   * Assigning mNote directly skips the registration and rebind that setNote performs.
   */
  public Tab mNote;

  /**
   * titleEdit and bodyEdit share a type, so swapped arguments still compile.
   */
  public ActivityAddLifePurposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText titleEdit, EditText bodyEdit, FrameLayout container, Button saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleEdit = titleEdit;
    this.bodyEdit = bodyEdit;
    this.container = container;
    this.saveButton = saveButton;
  }

  public abstract void setNote(Tab note);
}

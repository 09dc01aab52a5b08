/*
 * Abstract folder card: the constructor stores nine views supplied by a subclass, and setFolder is
 * how that subclass receives the StatusInfo it draws into them.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model.StatusInfo;

/**
 * Card views for one StatusInfo, which is set through setFolder.
 */
public abstract class RowFolderBinding extends ViewDataBinding {

  public final FrameLayout leftFrame;

  public final FrameLayout rightFrame;

  public final ImageView checkIcon;

  public final ImageView editIcon;

  public final ImageView deleteIcon;

  public final ImageView iconView;

  public final ImageView moreIcon;

  public final CardView cardView;

  public final TextView countText;

  /**
   * Set by the subclass's setFolder and read in its binding pass; it is null until the first
   * setFolder, so that pass must cope with a null folder.
   */
  public StatusInfo mFolder;

  /**
   * Two FrameLayouts and four ImageViews share types. Callers must keep this argument order, or
   * views swap without a compile error.
   */
  public RowFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout leftFrame, FrameLayout rightFrame, ImageView checkIcon, ImageView editIcon,
      ImageView deleteIcon, ImageView iconView, ImageView moreIcon, CardView cardView,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.checkIcon = checkIcon;
    this.editIcon = editIcon;
    this.deleteIcon = deleteIcon;
    this.iconView = iconView;
    this.moreIcon = moreIcon;
    this.cardView = cardView;
    this.countText = countText;
  }

  /**
   * The implementation stores the folder, marks it dirty and requests a rebind.
   */
  public abstract void setFolder(StatusInfo folder);
}

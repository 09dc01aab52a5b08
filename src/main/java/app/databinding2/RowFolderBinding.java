package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model.StatusInfo;

/**
 * Card views for one StatusInfo, which is set through setMember.
 */
public abstract class RowFolderBinding extends ViewDataBinding {

  public final FrameLayout leftFrame;

  public final FrameLayout rightFrame;

  public final ImageView photoView;

  public final ImageView editIcon;

  public final ImageView deleteIcon;

  public final ImageView shareIcon;

  public final ImageView moreIcon;

  public final CardView cardView;

  public final TextView nameText;

  public StatusInfo mMember;

  /**
   * Two FrameLayouts and four ImageViews share types. Callers must keep this argument order, or
   * views swap without a compile error.
   */
  public RowFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout leftFrame, FrameLayout rightFrame, ImageView photoView, ImageView editIcon,
      ImageView deleteIcon, ImageView shareIcon, ImageView moreIcon, CardView cardView,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.photoView = photoView;
    this.editIcon = editIcon;
    this.deleteIcon = deleteIcon;
    this.shareIcon = shareIcon;
    this.moreIcon = moreIcon;
    this.cardView = cardView;
    this.nameText = nameText;
  }

  public abstract void setMember(StatusInfo member);
}

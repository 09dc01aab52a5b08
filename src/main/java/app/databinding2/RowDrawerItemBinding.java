/*
 * Abstract drawer row: stores an icon and two LinearLayouts handed in by a subclass, and declares
 * setCategory, through which the subclass receives the ItemInfo it binds into them.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.model.item.ItemInfo;

/**
 * Row for one ItemInfo. layoutMain and layoutSub share a type, so a swapped argument in the
 * subclass still compiles but binds the wrong layout.
 */
public abstract class RowDrawerItemBinding extends ViewDataBinding {
  public final ImageView icon;

  public final LinearLayout layoutMain;

  public final LinearLayout layoutSub;

  /**
   * Written by the subclass's setCategory and read in its binding pass.
   */
  public ItemInfo mCategory;

  public RowDrawerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout layoutMain, LinearLayout layoutSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.layoutMain = layoutMain;
    this.layoutSub = layoutSub;
  }

  public abstract void setCategory(ItemInfo category);
}

/*
 * Observable menu entry holding text, an icon resource and a menu id; the constructor accepts
 * position and isDegree but keeps neither, and refresh() re-notifies bound views.
 */
package app.model.item;

import androidx.databinding.BaseObservable;

public class ItemInfo extends BaseObservable {

    public String text;
    public int iconRes;
    public int menuId;

    /**
     * iconRes and menuId are stored as given.
     */
    public ItemInfo(String text, int iconRes, int position, int menuId, boolean isDegree) {
        this.text = text;
        this.iconRes = iconRes;
        this.menuId = menuId;
    }

    public void refresh() {
        notifyChange();
    }
}

package app.model.item;

import androidx.databinding.BaseObservable;

public class ItemInfo extends BaseObservable {

    public String text;
    public int min;
    public int menuId;

    /**
     * min and max are stored as given, with no check that min is below max.
     */
    public ItemInfo(String item, int min, int position, int max, boolean isDegree) {
        this.text = item;
        this.min = min;
        this.menuId = max;
    }

    public void refresh() {
        notifyChange();
    }
}

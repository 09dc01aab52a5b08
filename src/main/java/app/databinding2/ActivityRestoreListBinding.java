package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.backup.drive.DriveItem;

/**
 * Base for the path screen: an included toolbar, three containers, a list and the path text.
 */
public abstract class ActivityRestoreListBinding extends ViewDataBinding {

    public DriveItem pathItem;
    public final ToolbarBindingBinding toolbarBinding;
    public final LinearLayout leftContainer;
    public final LinearLayout centerContainer;
    public final LinearLayout rightContainer;
    public final RecyclerView recycler;
    public final TextView pathText;

    public abstract void setPath(DriveItem item);

    public ActivityRestoreListBinding(Object p1, View p2, int p3, ToolbarBindingBinding p4, LinearLayout p5, LinearLayout p6, LinearLayout p7, RecyclerView p8, TextView p9) {
        super(p1, p2, p3);

        this.toolbarBinding = p4;
        // A null toolbar leaves toolbarBinding null, but ActivityRestoreListBindingImpl uses it in executeBindings(), hasPendingBindings() and invalidateAll()
        // without a check.
        if (p4 != null) {
            p4.mContainingBinding = this;
        }

        this.leftContainer = p5;
        this.centerContainer = p6;
        this.rightContainer = p7;
        this.recycler = p8;
        this.pathText = p9;
    }
}

package a.l;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Stand-in: DataBindingUtil under its obfuscated names (a bind, d inflate, e setContentView). */
public class f_2 extends DataBindingUtil {

    public static <T extends ViewDataBinding> T a(View root) {
        return bind(root);
    }

    public static <T extends ViewDataBinding> T d(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent);
    }

    public static <T extends ViewDataBinding> T e(Activity activity, int layoutId) {
        return setContentView(activity, layoutId);
    }
}

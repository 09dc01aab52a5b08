package a.l;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

/** Stand-in for the data-binding library's DataBinderMapper: layout id to binding. */
public abstract class c_2 {

    /** The mappers this one depends on. */
    public List<c_2> a() {
        return Collections.emptyList();
    }

    public abstract ViewDataBinding b(e_2 bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding c(e_2 bindingComponent, View[] views, int layoutId);

    /** The layout id for a root tag such as "layout/name_0", or 0. */
    public abstract int d(String tag);
}

package a.l.j.b;

import a.l.c_2;
import a.l.e_2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Stand-in for the base-adapters library's mapper, which has no layouts of its own. */
public class a_2 extends c_2 {
    @Override
    public ViewDataBinding b(e_2 bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding c(e_2 bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int d(String tag) {
        return 0;
    }
}

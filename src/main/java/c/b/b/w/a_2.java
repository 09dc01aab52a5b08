package c.b.b.w;

import app.util.BindingAdapters;

import c.a.b_2;
import c.a.c_2;
import c.b.b.k;

public final class a_2 {
    /**
     * Every span is stored and looked up under this one shared key instance.
     */
    public static final b_2.d_2<k> a = b_2.m("opencensus-trace-span-key");

    public static b_2 a(b_2 context, k span) {
        // Rejects a null context before its fields are read.
        BindingAdapters.checkNotNull(context, "context");
        b_2.d_2 key = a;
        c_2.d_2 root = context.e.a;
        // Adds the span to the parent's entries, starting new entries when the parent has none
        c_2 entries = root == null ? new c_2<>(new c_2.c_3(key, span)) : new c_2<>(root.b(key, span, key.hashCode(), 0));
        return new b_2(context, entries);
    }
}

package c.b.b.v;

import c.b.b.l;

public abstract class a_2 {

    /**
     * The setter's type a_3<C> must match the carrier type C.
     */
    public abstract <C> void a(l spanContext, C carrier, a_3<C> setter);

    public abstract static class a_3<C> {
    }
}

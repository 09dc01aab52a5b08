package c.b.b.u;

public abstract class a_2 {

    /**
     * Concrete subclass; every instance builds its own a.
     */
    public static final class b_2 extends a_2 {
        /**
         * A new b_3 is made per instance, with null passed to its constructor.
         */
        public final c.b.b.u.b_2 a = new c.b.b.u.b_2.b_3(null);

        public b_2() {
        }
    }

}

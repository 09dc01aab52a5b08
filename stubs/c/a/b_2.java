package c.a;

/**
 * Stand-in for the gRPC Context under its obfuscated name: a context carries keyed entries in a
 * persistent map (c_2) and knows its parent; a new entry makes a new context, the old one is
 * left as it was. m(name) makes a key (d_2); keys are told apart by identity, not by name.
 */
public class b_2 {
    public final b_2 parent;
    public final c_2<d_2<?>, Object> e;

    public b_2(b_2 parent, c_2<d_2<?>, Object> entries) {
        this.parent = parent;
        this.e = entries;
    }

    public static <T> d_2<T> m(String name) {
        return new d_2<>(name);
    }

    /** A key for entries of type T. */
    public static final class d_2<T> {
        private final String name;

        d_2(String name) {
            if (name == null) {
                throw new NullPointerException("name");
            }
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}

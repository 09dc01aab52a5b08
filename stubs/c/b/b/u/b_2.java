package c.b.b.u;

/**
 * Stand-in for OpenCensus's BinaryFormat under its obfuscated name; b_3 is its no-op format, which
 * the no-op propagation component (a_2.b_2) makes.
 */
public abstract class b_2 {

    public static final class b_3 extends b_2 {
        b_3(Object unused) {
        }
    }
}

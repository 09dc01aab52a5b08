package b.e.b.a.a.x;

import b.e.b.a.a.u;

/**
 * Stand-in for the ad SDK's NativeAdOptions under its obfuscated name; its builder a_2 takes the
 * video options in e and builds with a().
 */
public class b_2 {
    public final u videoOptions;

    public b_2(a_2 builder) {
        this.videoOptions = builder.e;
    }

    public static class a_2 {
        public u e;

        public b_2 a() {
            return new b_2(this);
        }
    }
}

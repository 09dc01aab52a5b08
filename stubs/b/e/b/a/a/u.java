package b.e.b.a.a;

/**
 * Stand-in for the ad SDK's VideoOptions under its obfuscated name; its builder a_2 has a, start
 * muted.
 */
public class u {
    public final boolean startMuted;

    public u(a_2 builder, Object unused) {
        this.startMuted = builder.a;
    }

    public static class a_2 {
        public boolean a = true;
    }
}

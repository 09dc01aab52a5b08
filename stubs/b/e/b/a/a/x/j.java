package b.e.b.a.a.x;

/**
 * Stand-in for the ad SDK's UnifiedNativeAd under its obfuscated name: its headline, a() to
 * destroy it, and a_2, the listener told when one has loaded (never, here).
 */
public class j {
    public String headline;

    public void a() {
        headline = null;
    }

    public interface a_2 {
        void a(j ad);
    }
}

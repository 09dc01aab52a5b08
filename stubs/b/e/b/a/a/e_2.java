package b.e.b.a.a;

import android.os.Bundle;

/**
 * Stand-in for the ad SDK's AdRequest under its obfuscated name: a holds the request's parameters
 * (none are set); the builder a_2 makes one with b().
 */
public class e_2 {
    public final Bundle a = new Bundle();

    public static class a_2 {
        public e_2 b() {
            return new e_2();
        }
    }
}

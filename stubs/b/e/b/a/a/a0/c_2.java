package b.e.b.a.a.a0;

/** Stand-in for the ad SDK's OnInitializationCompleteListener under its obfuscated name. */
public interface c_2 {
    void a(b_2 status);
}

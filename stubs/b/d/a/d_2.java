package b.d.a;

/** Stand-in for the colour picker's OnColorSelectedListener under its obfuscated name. */
public interface d_2 {
    void a(int selectedColor);
}

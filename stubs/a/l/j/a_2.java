package a.l.j;

/** Stand-in for the data-binding library's R.id under its obfuscated name. */
public final class a_2 {
    public static final int dataBinding = androidx.databinding.library.R.id.dataBinding;
}

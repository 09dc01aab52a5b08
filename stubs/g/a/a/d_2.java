package g.a.a;

/** Stand-in for easypermissions' RationaleCallbacks under its obfuscated name: e accepted, l denied. */
public interface d_2 {
    void e(int requestCode);

    void l(int requestCode);
}

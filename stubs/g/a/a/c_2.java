package g.a.a;

import java.util.List;

/** Stand-in for easypermissions' PermissionCallbacks under its obfuscated name: j granted, g denied. */
public interface c_2 {
    void j(int requestCode, List<String> perms);

    void g(int requestCode, List<String> perms);
}

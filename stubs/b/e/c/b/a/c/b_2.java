package b.e.c.b.a.c;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Drive API's FileList: the files a list request found.
 */
public class b_2 {
    public List<a_2> files = new ArrayList<>();
}

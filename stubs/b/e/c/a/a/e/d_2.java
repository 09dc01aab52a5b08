package b.e.c.a.a.e;

import java.io.IOException;

/**
 * Stand-in for the Google API client's request initializer (GoogleClientRequestInitializer): a(req)
 * prepares a request before it runs.
 */
public interface d_2 {

    void a(c_2<?> request) throws IOException;
}

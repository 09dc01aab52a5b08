package b.e.c.a.a.e;

import java.io.IOException;

/**
 * Stand-in for the Google API client's request (AbstractGoogleClientRequest) under its obfuscated
 * name: e() executes the request and answers its result.
 */
public abstract class c_2<T> {

    public abstract T e() throws IOException;
}

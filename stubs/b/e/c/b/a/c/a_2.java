package b.e.c.b.a.c;

import java.util.List;

/**
 * Stand-in for the Drive API's file metadata (model File): id, name, mimeType, the parent folders
 * (spaces) a new file goes in, size in bytes and the modified time (field b: milliseconds).
 */
public class a_2 {
    public String id;
    public String name;
    public String mimeType;
    public List<String> parents;
    public Long size;
    public Time modifiedTime;

    /** The modified time (the client's DateTime); b is the time in milliseconds. */
    public static class Time {
        public final long b;

        public Time(long millis) {
            this.b = millis;
        }
    }
}

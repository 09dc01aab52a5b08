/*
 * Plain data holder for one backup row. It stores the display name, the id, preformatted date and
 * size strings, and a timestamp that getTimestamp returns unchanged.
 */
package app.backup.drive;

/**
 * One backup in a restore list: a local file (id = its path) or a Drive file (id = its Drive id).
 */
public class BackupFileItem {
    public String name;
    public String id;
    /**
     * date and size are display strings only, so timestamp is the only field that can be compared
     * as a number.
     */
    public String date;
    public String size;
    public long timestamp;

    public BackupFileItem(String name, String id, String date, String size, long timestamp) {
        this.name = name;
        this.id = id;
        this.date = date;
        this.size = size;
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }
}

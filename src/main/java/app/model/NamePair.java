/*
 * Mutable pair of key and value strings, both set by the constructor.
 */
package app.model;

public class NamePair {

    public String key;
    public String value;

    public NamePair(String key, String value) {
        this.value = value;
        this.key = key;
    }
}

package app.model.entry;

import a.l.a_2;

public class TextRecord extends a_2 {

    public String value;
    public String name;
    public boolean enabled;

    /**
     * Leaves value and name null and enabled false.
     */
    public TextRecord() {
    }

    public TextRecord(String value) {
        this.value = value;
    }
}

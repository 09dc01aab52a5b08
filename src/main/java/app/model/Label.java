package app.model;

/**
 * The no-arg constructor leaves both strings null and enabled false.
 */
public class Label {

    public String label;
    public String detail;
    public boolean enabled;

    public Label() {
    }

    public Label(String label, String detail, boolean enabled) {
        this.label = label;
        this.detail = detail;
        this.enabled = enabled;
    }
}

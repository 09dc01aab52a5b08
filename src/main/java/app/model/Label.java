package app.model;

/**
 * The no-arg constructor leaves both strings null and isDefault false.
 */
public class Label {

    public String id;
    public String title;
    public boolean isDefault;

    public Label() {
    }

    public Label(String id, String title, boolean isDefault) {
        this.id = id;
        this.title = title;
        this.isDefault = isDefault;
    }
}

/*
 * Observable text value with a name and enabled flag; the no-argument constructor leaves every
 * field null or false.
 */
package app.model.entry;

import androidx.databinding.BaseObservable;

public class TextRecord extends BaseObservable {

    public String value;
    public String name;
    public boolean enabled;

    public TextRecord() {
    }

    public TextRecord(String value) {
        this.value = value;
    }
}

/*
 * Observable key and text pair with an active flag; its fields are public, so callers run update()
 * after editing them so bound views re-read every property.
 */
package app.model.audio;

import androidx.databinding.BaseObservable;

public class KeyValueRecord extends BaseObservable {

    public String key;
    public String data;
    public boolean active;

    public KeyValueRecord(String key) {
        super();
        this.key = key;
    }

    public KeyValueRecord(String key, String data) {
        super();
        this.key = key;
        this.data = data;
    }

    public void update() {
        notifyChange();
    }

}

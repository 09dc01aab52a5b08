/*
 * Mutable int holder that starts at 0 unless a value is given.
 */
package app.model;

public class Counter {

    public int value = 0;

    public Counter(int value) {
        this.value = value;
    }

    public Counter() {
    }
}

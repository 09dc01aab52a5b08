/*
 * Callback contract that receives one string when a value is entered.
 */
package app.callback;

public interface StringCallback {
    void onValueEntered(String text);
}

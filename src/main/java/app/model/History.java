/*
 * Holds a public stack of strings that is empty at construction.
 */
package app.model;

import java.util.Stack;

public class History {
    public Stack<String> history = new Stack<>();
}

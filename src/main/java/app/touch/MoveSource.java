/*
 * Marker type for adapters handed to the drag callback; it declares no methods.
 */
package app.touch;

public interface MoveSource {
}

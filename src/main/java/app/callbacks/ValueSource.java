/*
 * Declares an empty nested Listener type inside an otherwise empty interface.
 */
package app.callbacks;

/** A source of values; Listener marks what receives them. */
public interface ValueSource {
    interface Listener {
    }
}

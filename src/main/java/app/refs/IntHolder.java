/*
 * A mutable int box that lets listeners change a value they captured.
 */
package app.refs;

/** An int that a dialog and its listeners share. */
public final class IntHolder {
    public int value;
}

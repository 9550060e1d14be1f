/*
 * A mutable boolean box, with no synchronization, that lambdas can change after capturing it.
 */
package refs;

/** A boolean that a screen and its listeners share. */
public final class BooleanHolder {
    public boolean value;
}

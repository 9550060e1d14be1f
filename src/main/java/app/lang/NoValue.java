/*
 * Callbacks whose result nobody reads return the one shared NoValue.INSTANCE.
 */
package app.lang;

/** What a function that returns nothing of use returns. */
public final class NoValue {
    public static final NoValue INSTANCE = new NoValue();
}

/*
 * Both slots are untyped, so callers cast them. A success whose body has no data yields (null,
 * null).
 */
package app.lang;

/** The catalog loader's answer: first is the skin list or null, second the error message or null. */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}

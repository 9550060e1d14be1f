/*
 * Throws NullPointerException on a null value. checkParameterNotNull puts the parameter's name in
 * the message; checkNotNull gives no message.
 */
package checks;

public final class NullChecks {
    /** Throws when the named parameter is null. */
    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** Throws when the value is null. */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}

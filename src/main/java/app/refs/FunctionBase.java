/*
 * Stores how many arguments a subclass's function takes; the value is fixed once set.
 */
package app.refs;

/** Base of the project's function objects; it keeps the function's arity. */
public abstract class FunctionBase {
    public final int arity;

    public FunctionBase(int arity) {
        this.arity = arity;
    }
}

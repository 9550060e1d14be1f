/*
 * Has a single method, so Java and Kotlin lambdas can serve as the catalog callbacks.
 */
package app.functions;

/** A function of one argument. */
public interface UnaryFunction<P, R> {
    R invoke(P p);
}

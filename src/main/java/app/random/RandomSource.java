/*
 * Exposes one shared java.util.Random, whose methods may be called from any thread.
 */
package app.random;

import java.util.Random;

/** The app's one source of random numbers. */
public final class RandomSource {
    public static final Random instance = new Random();
}

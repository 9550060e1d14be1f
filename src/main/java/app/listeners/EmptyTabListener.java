package app.listeners;

/**
 * A single shared instance is used. The class holds no state.
 */
public final class EmptyTabListener implements com.google.android.material.tabs.c_2.b_2 {
    public static final EmptyTabListener INSTANCE = new EmptyTabListener();
}

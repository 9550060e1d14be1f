/*
 * Exposes the binding helper that searches a root's descendants by id, typed to whatever view
 * class the caller assigns.
 */
package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewLookup {
    /** Finds the view with the id among the root's descendants, or null. */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}

/*
 * Finds a fragment's NavController through NavHostFragment, which walks up the fragment's parents
 * and throws IllegalStateException when none has one.
 */
package app.common;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class NavigationUtils {
    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}

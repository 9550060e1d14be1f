/*
 * Resolves theme colours and blends colours through MaterialColors.
 */
package colors;

import android.view.View;

import com.google.android.material.color.MaterialColors;

public final class ThemeColors {
    /** The colour that the view's theme gives the attribute. */
    public static int getColor(View view, int attr) {
        return MaterialColors.getColor(view, attr);
    }

    /** The overlay colour at the given alpha, laid over the background. */
    public static int blend(int background, int overlay, float alpha) {
        // With alpha 0 the overlay vanishes and the background comes back unchanged. The overlay's
        // own alpha is scaled by this factor.
        return MaterialColors.layer(background, overlay, alpha);
    }
}

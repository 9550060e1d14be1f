/*
 * Keeps one attribute array; a TypedArray obtained with it is indexed by each attribute's position
 * here.
 */
package styleable;

import net.bfcbgw.mod.master.R;

public final class Styleables {
    /**
     * MaterialRadioButton's attributes in the order that ThemedRadioButton reads them: index 0
     * buttonTint, 1 useMaterialThemeColors.
     */
    public static final int[] RADIO_BUTTON = {R.attr.buttonTint, R.attr.useMaterialThemeColors};
}

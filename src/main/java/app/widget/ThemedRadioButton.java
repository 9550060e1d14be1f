/*
 * Radio button that can tint its button with a color list derived from the current theme's
 * activated, on-surface and surface colors. The constructor reads two styled attributes: an
 * optional tint at index 0, applied at once, and a flag at index 1. When the flag is set and the
 * button still has no tint when it is attached to a window, the theme-derived list is applied.
 * That list is built on first use and cached in a field.
 */
package app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import colors.ThemeColors;

import net.bfcbgw.mod.master.R;

import overlay.ThemeOverlay;

import resources.ResourceColors;

import styleable.Styleables;

import theming.StyledAttributes;

public class ThemedRadioButton extends AppCompatRadioButton {
    /**
     * Rows pair with the colors array by index: enabled+checked, enabled+unchecked,
     * disabled+checked, disabled+unchecked; a negative id matches when that state is off.
     */
    public static final int[][] STATE_LIST = {
            {android.R.attr.state_enabled, android.R.attr.state_checked},
            {android.R.attr.state_enabled, -android.R.attr.state_checked},
            {-android.R.attr.state_enabled, android.R.attr.state_checked},
            {-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };

    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    public ThemedRadioButton(Context context, AttributeSet attributeSet) {
        super(
                ThemeOverlay.wrap(context, attributeSet, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton),
                attributeSet,
                R.attr.radioButtonStyle
        );
        Context themedContext = getContext();
        // Index 0 holds the optional tint and index 1 the theme-colors flag; the array is recycled
        // once both have been read.
        TypedArray attributes = StyledAttributes.obtain(themedContext, attributeSet, Styleables.RADIO_BUTTON, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        if (attributes.hasValue(0)) {
            setButtonTintList(ResourceColors.getColorStateList(themedContext, attributes, 0));
        }
        this.useMaterialThemeColors = attributes.getBoolean(1, false);
        attributes.recycle();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A tint that is already set, such as one from index 0, takes precedence over the theme
        // colors.
        if (this.useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Passing false clears the tint to null rather than restoring any earlier tint.
        setButtonTintList(useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // The list is built once per button and never rebuilt, so later theme changes don't reach
        // it.
        if (this.materialTintList == null) {
            int colorControlActivated = ThemeColors.getColor(this, R.attr.colorControlActivated);
            int colorOnSurface = ThemeColors.getColor(this, R.attr.colorOnSurface);
            int colorSurface = ThemeColors.getColor(this, R.attr.colorSurface);
            int[][] states = STATE_LIST;
            int[] colors = new int[states.length];
            // Checked rows blend toward the activated color with weight 1.0; unchecked rows blend
            // toward on-surface with 0.54 when enabled and 0.38 when disabled.
            colors[0] = ThemeColors.blend(colorSurface, colorControlActivated, 1.0f);
            colors[1] = ThemeColors.blend(colorSurface, colorOnSurface, 0.54f);
            colors[2] = ThemeColors.blend(colorSurface, colorOnSurface, 0.38f);
            colors[3] = ThemeColors.blend(colorSurface, colorOnSurface, 0.38f);
            this.materialTintList = new ColorStateList(states, colors);
        }
        return this.materialTintList;
    }
}

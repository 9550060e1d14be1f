/*
 * Builds ThemedRadioButton from attribute sets in a Material Components theme and reads its button
 * tint for checked, unchecked and disabled states. The theme colours apply when
 * useMaterialThemeColors is true and vanish when it is turned off. An explicit buttonTint takes
 * their place.
 */
package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import net.bfcbgw.mod.master.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThemedRadioButtonTest {
    static final int[] CHECKED = {android.R.attr.state_enabled, android.R.attr.state_checked};
    static final int[] UNCHECKED = {android.R.attr.state_enabled};
    /**
     * An empty state set has no enabled flag, so it selects the colour the list gives a disabled
     * button.
     */
    static final int[] DISABLED = {};

    /** Inflates the button from the attributes, in the app's theme, and attaches it to a window. */
    static ThemedRadioButton attach(AttributeSet attributes) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ThemedRadioButton button = new ThemedRadioButton(
                new ContextThemeWrapper(activity, R.style.Theme_MaterialComponents_DayNight_NoActionBar), attributes);
        activity.setContentView(button);
        // Idling lets the work posted on attach run before the tint is read.
        shadowOf(Looper.getMainLooper()).idle();
        return button;
    }

    @Test
    public void theThemeColoursTintItUntilTurnedOff() {
        ThemedRadioButton button = attach(Robolectric.buildAttributeSet().addAttribute(R.attr.useMaterialThemeColors, "true").build());
        assertEquals(0xFF03DAC6, button.getButtonTintList().getColorForState(CHECKED, 0));
        assertEquals(0xFF757575, button.getButtonTintList().getColorForState(UNCHECKED, 0));
        assertEquals(0xFF9E9E9E, button.getButtonTintList().getColorForState(DISABLED, 0));
        button.setUseMaterialThemeColors(false);
        // Turning the flag off removes the tint rather than falling back to another one.
        assertNull(button.getButtonTintList());
    }

    @Test
    public void anExplicitButtonTintWins() {
        ThemedRadioButton button = attach(Robolectric.buildAttributeSet().addAttribute(R.attr.useMaterialThemeColors, "true")
                .addAttribute(R.attr.buttonTint, "#FF0000").build());
        assertEquals(0xFFFF0000, button.getButtonTintList().getDefaultColor());
    }
}

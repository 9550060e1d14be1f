/*
 * Formats catalog values for views: the action button's label follows the skin type, and counts
 * shrink to a thousands unit.
 */
package util;

import android.widget.Button;

import com.solnevo.wapp.net.GameSkin;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import net.bfcbgw.mod.master.R;

public final class ViewUtils {
    /** Labels the skin's action button: play for a game, get for any other type. */
    public static void bindActionButton(Button button, GameSkin skin) {
        button.setText("game".equals(skin.getType()) ? R.string.play : R.string.get);
    }

    /** Makes a count short, such as 1234567 to 1.2M; a string that is no number is left as it is. */
    public static String formatCount(String count) {
        double value;
        try {
            // Parsing as a long accepts counts beyond int range, such as 2500000000.
            value = Long.parseLong(count);
        } catch (NumberFormatException e) {
            return count;
        }
        String[] units = {"", "K", "M", "B"};
        int unit = 0;
        // Divides by 1000 per step but stops at B, so 2500000000000 gives 2500B.
        while (value >= 1000 && unit < units.length - 1) {
            value /= 1000;
            unit++;
        }
        // 0.# keeps at most one decimal with half-even rounding, so 98765 becomes 98.765 and
        // prints 98.8K; US symbols keep the dot in every locale.
        return new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.US)).format(value) + units[unit];
    }
}

/*
 * Checks formatCount at unit boundaries and rounding: 999 stays as it is, 1000 gives 1K, 98765
 * rounds to 98.8K, and text that isn't a number comes back untouched.
 */
package util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ViewUtilsTest {
    @Test
    public void formatCountMakesCountsShortAndLeavesOtherStrings() {
        assertEquals("999", ViewUtils.formatCount("999"));
        assertEquals("1K", ViewUtils.formatCount("1000"));
        assertEquals("98.8K", ViewUtils.formatCount("98765"));
        assertEquals("1.2M", ViewUtils.formatCount("1234567"));
        assertEquals("2.5B", ViewUtils.formatCount("2500000000"));
        assertEquals("n/a", ViewUtils.formatCount("n/a"));
    }
}

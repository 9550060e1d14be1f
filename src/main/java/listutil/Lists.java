/*
 * A small list helper; lastIndex returns size minus one.
 */
package listutil;

import java.util.List;

public final class Lists {
    /** The index of the list's last element, -1 for an empty list. */
    public static int lastIndex(List<?> list) {
        return list.size() - 1;
    }
}

/*
 * Keeps the favourite ids in a static list, stored as one comma-joined string under "favorites".
 * load replaces the list and save writes it back, so "1,5" becomes [1, 5] and then "1,5" again.
 */
package appdata;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/** The ids of the favourite skins, kept in the app's preferences. */
public final class Favorites {
    public static final List<Long> ids = new ArrayList<>();

    /** Replaces the list with the saved ids. */
    public static void load(Context context) {
        ids.clear();
        // An empty stored string splits into no entries and gives an empty list. An entry that is
        // not a number makes Long.valueOf throw NumberFormatException.
        for (String id : TextUtils.split(context.getSharedPreferences("app", Context.MODE_PRIVATE).getString("favorites", ""), ",")) {
            ids.add(Long.valueOf(id));
        }
    }

    public static void save(Context context) {
        context.getSharedPreferences("app", Context.MODE_PRIVATE).edit().putString("favorites", TextUtils.join(",", ids)).apply();
    }
}

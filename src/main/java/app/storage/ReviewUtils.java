/*
 * Mirrors the saved rating in a static field. load copies it from the "app" preferences, and
 * sendRating updates both the field and the preferences before it opens the store page.
 */
package app.storage;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** The user's rating of the app, kept in the app's preferences; -1 while none was sent. */
public final class ReviewUtils {
    /**
     * Stays -1 until load runs or a rating is sent.
     */
    public static int savedRating = -1;

    public static void load(Context context) {
        savedRating = context.getSharedPreferences("app", Context.MODE_PRIVATE).getInt("rating", -1);
    }

    /** Saves the rating, so that the prompt stops, and sends it through the app's store page. */
    public static void sendRating(int rating, Activity activity) {
        savedRating = rating;
        // apply() writes in the background; the static field, set first, already shows the new
        // value in this process.
        activity.getSharedPreferences("app", Context.MODE_PRIVATE).edit().putInt("rating", rating).apply();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException ignored) {
            // No store on the device: the rating stays saved.
        }
    }
}

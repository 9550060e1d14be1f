/*
 * Starts a fresh instance of the calling activity's own class for a result, so the caller's
 * onActivityResult later receives requestCode.
 */
package appdata;

import android.app.Activity;
import android.content.Intent;

public final class ActivityTasks {
    /** Starts the activity anew, from the app's start, under the given request code. */
    public static void start(int requestCode, Activity activity) {
        activity.startActivityForResult(new Intent(activity, activity.getClass()), requestCode);
    }
}

/*
 * Runs MainActivity with no catalog server, since this class starts none, so every request is
 * refused and the screens report the connection error by toast. startWithoutCatalog waits for home
 * and the first toast, and the tests compare toasts with REFUSED.
 */
package app;

import static app.AppTest.nav;
import static app.AppTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import com.google.gson.Gson;
import com.solnevo.wapp.MainActivity;
import com.solnevo.wapp.fragments.details.DetailsFragment;
import com.solnevo.wapp.net.MyResponse;

import java.nio.file.Files;
import java.nio.file.Path;

import net.bfcbgw.mod.master.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The screens with the catalog stand-in stopped. */
@RunWith(RobolectricTestRunner.class)
public class CatalogErrorTest {
    /**
     * The toast reads Error: followed by the text of the refused connection's exception.
     */
    static final String REFUSED = "Error: java.net.ConnectException: Connection refused";

    static MainActivity startWithoutCatalog() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Home counts as ready once any toast is shown, because no rows ever arrive.
        waitFor(() -> nav(activity).getCurrentDestination().getId() == R.id.homeFragment && ShadowToast.getTextOfLatestToast() != null);
        return activity;
    }

    @Test
    public void homeShowsTheErrorToast() throws Exception {
        startWithoutCatalog();
        assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theActionButtonShowsTheErrorAndEndsChecking() throws Exception {
        MainActivity activity = startWithoutCatalog();
        // Reset so the wait below sees only the toast from the click, not the one home left.
        ShadowToast.reset();
        // With the network down, the skin is read from stubs/catalog.json relative to the working
        // directory, and its first entry is opened.
        DetailsFragment.skin = new Gson().fromJson(Files.readString(Path.of("stubs/catalog.json")), MyResponse.class).getData().get(0);
        nav(activity).navigate(R.id.detailsFragment);
        waitFor(() -> activity.findViewById(R.id.actionBtn) != null);
        Button action = activity.findViewById(R.id.actionBtn);
        action.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
        // A failed check ends like a finished one: enabled again and labelled Play.
        assertTrue(action.isEnabled());
        assertEquals("Play", action.getText().toString());
    }
}

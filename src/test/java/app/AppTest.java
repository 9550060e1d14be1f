/*
 * Drives MainActivity under Robolectric against an HTTP server that CatalogServer starts once for
 * the class, clicking through home, details, favourites and the rating prompt as a user would.
 * Every test begins with start(), which waits until home shows the three catalog rows. Waiting
 * goes through waitFor, which idles the main looper while the network answers on other threads.
 * Tests share static app state such as DetailsFragment.skin, Favorites.ids and
 * ReviewUtils.savedRating, plus stored preferences, so a test that depends on it sets or clears it
 * first.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.lang.ValuePair;
import app.skin.ui.FragmentResultObserver;
import app.storage.ReviewUtils;

import appdata.Favorites;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.solnevo.wapp.MainActivity;
import com.solnevo.wapp.fragments.details.DetailsFragment;
import com.solnevo.wapp.net.GameSkin;
import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.bfcbgw.mod.master.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.CatalogServer;

/** The app's screens as a user runs them, against the catalog stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Static so the one server outlives each test's activity; the class hooks start it before the
     * first test and stop it after the last.
     */
    static HttpServer server;

    @BeforeClass
    public static void startCatalog() throws Exception {
        server = CatalogServer.start();
    }

    @AfterClass
    public static void stopCatalog() {
        // A delay of zero stops the server at once, without waiting for exchanges still in
        // progress.
        server.stop(0);
    }

    /** Runs the main looper until the condition holds; a view or fragment not there yet fails it. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 400 rounds of 25 ms, about ten seconds of sleeping. Each round drains the main
        // looper so results posted by background threads are handled before the condition is
        // checked again.
        for (int i = 0; i < 400 && !holds(condition); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // Checks once more so a condition that never held fails the test here, rather than letting
        // later assertions run on a half-built screen.
        assertTrue(holds(condition));
    }

    static boolean holds(BooleanSupplier condition) {
        try {
            return condition.getAsBoolean();
        } catch (NullPointerException notYet) {
            return false;
        }
    }

    static NavController nav(MainActivity activity) {
        // The NavHostFragment in navHost owns the controller, and its current destination tells
        // which screen is showing.
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHost)).getNavController();
    }

    static void saveRating(int rating) {
        // Uses commit rather than apply so the rating is already stored when the next activity
        // starts and reads the app preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences("app", Context.MODE_PRIVATE).edit().putInt("rating", rating).commit();
    }

    /** Starts the app and waits for the catalog's rows on home. */
    static MainActivity start() throws InterruptedException {
        // setup runs the activity through create, start, resume and visible, so the splash screen
        // begins at once.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Home counts as ready only when the list shows three rows, the size of the served
        // catalog; until then the lookups may throw, which holds reads as false.
        waitFor(() -> nav(activity).getCurrentDestination().getId() == R.id.homeFragment
                && ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildCount() == 3);
        return activity;
    }

    static View row(MainActivity activity, int list, int position) {
        // getChildAt indexes the laid-out children only, so a position that isn't on screen gives
        // null.
        return ((RecyclerView) activity.findViewById(list)).getChildAt(position);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static DetailsFragment openDetails(MainActivity activity, int list, int position) throws InterruptedException {
        row(activity, list, position).performClick();
        // Waits for the inflated back button as well, since the controller switches destination
        // before the fragment's view exists.
        waitFor(() -> nav(activity).getCurrentDestination().getId() == R.id.detailsFragment && activity.findViewById(R.id.backBtn) != null);
        // The NavHostFragment's primary navigation fragment is the one for the current
        // destination, here the details screen.
        return (DetailsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHost)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void startsOnSplashThenListsTheCatalogOnHome() throws Exception {
        MainActivity activity = start();
        // The graph still starts at splash although start() finds the app on home, so splash must
        // have navigated on by itself.
        assertEquals(R.id.splashFragment, nav(activity).getGraph().getStartDestination());
        // popBackStack returns false when splash is not on the back stack, so splash removed
        // itself instead of staying below home.
        assertFalse("splash left the back stack", nav(activity).popBackStack(R.id.splashFragment, false));
        View first = row(activity, R.id.recyclerView, 0);
        assertEquals("Red Racer", text(first, R.id.itemTitle));
        assertEquals("Mira Stone", text(first, R.id.itemSubTitle));
        // Row 0 has type game and reads Play; row 1 has another type and reads Get, as
        // bindActionButton decides.
        assertEquals("Play", text(first, R.id.actionBtn));
        assertEquals("Get", text(row(activity, R.id.recyclerView, 1), R.id.actionBtn));
        // Images load after the rows, so the drawable is awaited rather than asserted.
        waitFor(() -> ((ImageView) first.findViewById(R.id.imageView)).getDrawable() != null);
        assertEquals(View.VISIBLE, activity.navigation.getVisibility());

        activity.navigation.setSelectedItemId(R.id.favFragment);
        waitFor(() -> nav(activity).getCurrentDestination().getId() == R.id.favFragment);
        assertEquals(View.VISIBLE, activity.navigation.getVisibility());
        activity.navigation.setSelectedItemId(R.id.homeFragment);
        // Coming back to home rebuilds the list, so its rows are awaited again before one is
        // clicked.
        waitFor(() -> ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildCount() == 3);
        openDetails(activity, R.id.recyclerView, 0);
        // The bottom navigation shows on home and favourites but hides on details.
        assertEquals(View.GONE, activity.navigation.getVisibility());
    }

    @Test
    public void detailsShowTheGameWithItsStatisticsAndPages() throws Exception {
        MainActivity activity = start();
        DetailsFragment details = openDetails(activity, R.id.recyclerView, 0);
        View root = details.getView();
        assertEquals("Red Racer", text(root, R.id.header_title));
        assertEquals("Red Racer", text(root.findViewById(R.id.includeTopBar), R.id.title));
        assertEquals("Mira Stone", text(root, R.id.author));
        assertEquals("A racing game in red.", text(root, R.id.content));
        View statistics = root.findViewById(R.id.includeGameStatistic);
        assertEquals(View.VISIBLE, statistics.getVisibility());
        assertEquals("Created", text(statistics.findViewById(R.id.created), R.id.label));
        assertEquals("2024-03-01", text(statistics.findViewById(R.id.created), R.id.value));
        // Raw counts pass through formatCount: online becomes 1.2M and visits 98.8K, while size
        // prints as it is.
        assertEquals("1.2M", text(statistics.findViewById(R.id.online), R.id.value));
        assertEquals("98.8K", text(statistics.findViewById(R.id.visits), R.id.value));
        assertEquals("24", text(statistics.findViewById(R.id.size), R.id.value));
        waitFor(() -> ((ImageView) root.findViewById(R.id.bigImage)).getDrawable() != null
                && ((ImageView) root.findViewById(R.id.icon)).getDrawable() != null);

        // The view pager fills its first page after the details view is shown; that page's first
        // row shows an item name and its value.
        waitFor(() -> details.binding.viewPager.findViewById(R.id.itemTitle) != null);
        assertEquals("Turbo Pass", text(details.binding.viewPager, R.id.itemTitle));
        assertEquals("150", text(details.binding.viewPager, R.id.itemSubTitle));
        // false jumps without smooth scrolling; the second page's fragment is then found under the
        // tag f1.
        details.binding.viewPager.setCurrentItem(1, false);
        waitFor(() -> "First Lap".equals(text(details.getChildFragmentManager().findFragmentByTag("f1").getView(), R.id.itemTitle)));
        assertEquals("Finish a race.", text(details.getChildFragmentManager().findFragmentByTag("f1").getView(), R.id.itemSubTitle));

        details.binding.backBtn.performClick();
        // The back button returns to home.
        waitFor(() -> nav(activity).getCurrentDestination().getId() == R.id.homeFragment);
    }

    @Test
    public void detailsOfOtherTypesHideTheStatistics() throws Exception {
        MainActivity activity = start();
        DetailsFragment details = openDetails(activity, R.id.recyclerView, 1);
        assertEquals("Green Knight", details.binding.headerTitle.getText().toString());
        // The statistics stay gone for a skin whose type is not game.
        assertEquals(View.GONE, details.getView().findViewById(R.id.includeGameStatistic).getVisibility());
        // The first page's fragment exists but holds no item rows.
        waitFor(() -> details.binding.viewPager.findViewById(R.id.itemTitle) == null
                && details.getChildFragmentManager().findFragmentByTag("f0") != null);
    }

    @Test
    public void detailsWithoutASkinShowError404() throws Exception {
        MainActivity activity = start();
        // Clearing the static skin before navigating leaves details with nothing to show, which it
        // reports as a 404 toast.
        DetailsFragment.skin = null;
        nav(activity).navigate(R.id.detailsFragment);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Error: 404", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theHeartKeepsFavouritesThatTheFavouritesScreenLists() throws Exception {
        // Stored first so that, as the rating prompt test shows, opening favourites later in this
        // test brings up no rating prompt.
        saveRating(5);
        MainActivity activity = start();
        DetailsFragment details = openDetails(activity, R.id.recyclerView, 2);
        details.binding.favBtn.performClick();
        // A white tint on the heart marks the skin as a favourite.
        assertEquals(0xFFFFFFFF, details.binding.favBtn.getImageTintList().getDefaultColor());

        // Clearing the in-memory list before restarting shows that the ids come back from storage,
        // not from the earlier activity.
        Favorites.ids.clear();
        MainActivity restarted = start();
        // Row 2 is skin 103, now the first stored favourite.
        assertEquals(103L, (long) Favorites.ids.get(0));
        restarted.navigation.setSelectedItemId(R.id.favFragment);
        waitFor(() -> ((RecyclerView) restarted.findViewById(R.id.favList)).getChildCount() == 1);
        assertEquals("Teal Harbor", text(row(restarted, R.id.favList, 0), R.id.itemTitle));
        // The helper text shows only while the favourites list is empty.
        assertEquals(View.GONE, restarted.findViewById(R.id.helperText).getVisibility());

        DetailsFragment favourite = openDetails(restarted, R.id.favList, 0);
        // Opening a row sets the static skin to that row's skin.
        assertEquals(103L, DetailsFragment.skin.getId());
        assertEquals(0xFFFFFFFF, favourite.binding.favBtn.getImageTintList().getDefaultColor());
        favourite.binding.favBtn.performClick();
        // Removing the favourite clears the tint altogether and empties the id list.
        assertNull(favourite.binding.favBtn.getImageTintList());
        assertTrue(Favorites.ids.isEmpty());
        favourite.binding.backBtn.performClick();
        // Waits for the helper text too, since the favourites view is rebuilt after navigating
        // back.
        waitFor(() -> nav(restarted).getCurrentDestination().getId() == R.id.favFragment && restarted.findViewById(R.id.helperText) != null);
        assertEquals(View.VISIBLE, restarted.findViewById(R.id.helperText).getVisibility());
        assertEquals(0, ((RecyclerView) restarted.findViewById(R.id.favList)).getChildCount());
    }

    @Test
    public void aFunctionOwnerReceivesTheResult() {
        ValuePair result = new ValuePair(null, null);
        List<Object> received = new ArrayList<>();
        // The observer hands the very object it observes to the function, not a copy.
        new FragmentResultObserver(received::add).onChanged(result);
        assertSame(result, received.get(0));
    }

    @Test
    public void theActionButtonChecksReloadsThenOpensTheSkin() throws Exception {
        MainActivity activity = start();
        DetailsFragment details = openDetails(activity, R.id.recyclerView, 0);
        GameSkin shown = DetailsFragment.skin;
        Button action = (Button) details.binding.includeTopBar.createdOrActionButton;
        action.performClick();
        // While the skin is checked again the button is disabled and shows Checking…, so a second
        // click can't start another check.
        assertFalse(action.isEnabled());
        assertEquals("Checking…", action.getText().toString());
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog && ShadowDialog.getLatestDialog().isShowing());
        // The check replaces the static skin with a newly fetched object that equals the shown
        // one, so GameSkin compares by value.
        assertNotSame(shown, DetailsFragment.skin);
        assertEquals(shown, DetailsFragment.skin);

        Dialog sheet = ShadowDialog.getLatestDialog();
        // Open dismisses the sheet and views the skin's link in another activity.
        sheet.findViewById(R.id.openBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isShowing());
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://127.0.0.1:8089/img/red.png", opened.getDataString());
        // Once the sheet is used, the button is enabled again and shows its Play label.
        assertTrue(action.isEnabled());
        assertEquals("Play", action.getText().toString());

        action.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != sheet && ShadowDialog.getLatestDialog().isShowing());
        // Cancelling the second sheet restores the button just as using it does.
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(action.isEnabled());
        assertEquals("Play", action.getText().toString());
    }

    static AlertDialog openFavouritesWithPrompt(MainActivity activity) throws InterruptedException {
        activity.navigation.setSelectedItemId(R.id.favFragment);
        // The prompt is an AlertDialog that comes up over favourites, so the wait ends only once
        // it is showing.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void theRatingPromptNeedsARatingThenSendsItOnce() throws Exception {
        MainActivity activity = start();
        AlertDialog prompt = openFavouritesWithPrompt(activity);
        // The prompt lists three rows in its own recycler.
        assertEquals(3, ((RecyclerView) prompt.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        prompt.findViewById(R.id.actionBtn).performClick();
        // With no stars chosen, the button only toasts and keeps the prompt open.
        assertEquals("Choose a rating first.", ShadowToast.getTextOfLatestToast());
        assertTrue(prompt.isShowing());

        ((RatingBar) prompt.findViewById(R.id.ratingBar)).setRating(4);
        prompt.findViewById(R.id.actionBtn).performClick();
        assertFalse(prompt.isShowing());
        // A chosen rating dismisses the prompt and opens the app's store page.
        assertEquals("market://details?id=net.bfcbgw.mod.master", shadowOf(activity).getNextStartedActivity().getDataString());

        // Resetting the in-memory rating shows that the restarted app reads the 4 back from
        // storage.
        ReviewUtils.savedRating = -1;
        MainActivity restarted = start();
        restarted.navigation.setSelectedItemId(R.id.favFragment);
        waitFor(() -> nav(restarted).getCurrentDestination().getId() == R.id.favFragment && restarted.findViewById(R.id.favList) != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, ReviewUtils.savedRating);
        // No new prompt appears, since the latest alert is still the first one.
        assertEquals(prompt, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void cancellingTheRatingPromptStartsActivityTaskOne() throws Exception {
        MainActivity activity = start();
        openFavouritesWithPrompt(activity).cancel();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancelling starts an activity for a result with request code 1.
        assertEquals(1, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }
}

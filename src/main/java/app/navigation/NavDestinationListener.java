/*
 * Shows the main activity's navigation on every destination except the details and splash screens,
 * re-evaluated each time the controller changes destination.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.solnevo.wapp.MainActivity;

import net.bfcbgw.mod.master.R;

public final class NavDestinationListener implements NavController.OnDestinationChangedListener {
    /**
     * Receives each visibility change; fixed by the constructor.
     */
    public final MainActivity mainActivity;

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle bundle) {
        MainActivity activity = this.mainActivity;
        // Any destination id other than these two turns the navigation on, so new screens show it
        // unless added here.
        int destinationId = destination.getId();
        // Hidden on the details and splash screens
        if (destinationId != R.id.detailsFragment && destinationId != R.id.splashFragment) {
            activity.setNavigationVisible(true);
        } else {
            activity.setNavigationVisible(false);
        }
    }

    public NavDestinationListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
}

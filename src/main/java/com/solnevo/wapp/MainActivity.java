/*
 * Hosts the navigation graph and ties the bottom bar to it. onCreate loads the favourites and the
 * saved rating into their static holders, inflates the layout, then connects the bar and a
 * destination listener to the NavHostFragment's controller.
 */
package com.solnevo.wapp;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import app.navigation.NavDestinationListener;
import app.storage.ReviewUtils;

import appdata.Favorites;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.bfcbgw.mod.master.R;

/** The app's one activity: the navigation host (splash, home, favourites, details) and its bottom bar. */
public final class MainActivity extends AppCompatActivity {
    public BottomNavigationView navigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so both values are loaded before any screen of the layout
        // exists. It also runs again on every recreation and reloads both.
        Favorites.load(this);
        ReviewUtils.load(this);
        setContentView(R.layout.activity_main);
        navigation = findViewById(R.id.navigation);
        NavController navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.navHost)).getNavController();
        NavigationUI.setupWithNavController(navigation, navController);
        navController.addOnDestinationChangedListener(new NavDestinationListener(this));
    }

    public void setNavigationVisible(boolean visible) {
        navigation.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}

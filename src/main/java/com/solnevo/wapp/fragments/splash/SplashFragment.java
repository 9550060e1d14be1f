/*
 * Shows a plain ProgressBar while CatalogLoader.load runs, and navigates to home on the first
 * value posted to the shared result.
 */
package com.solnevo.wapp.fragments.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavOptions;

import app.common.NavigationUtils;

import com.solnevo.wapp.net.CatalogLoader;

import net.bfcbgw.mod.master.R;

/** The first screen: starts loading the catalog and moves to home, off the back stack, at its first answer. */
public final class SplashFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CatalogLoader loader = CatalogLoader.of(this);
        loader.load(requireContext());
        // Fires for failures too, since the pair is ignored. popUpTo splashFragment inclusive
        // removes the splash from the back stack, so Back from home does not return to it.
        loader.result.observe(getViewLifecycleOwner(), pair -> NavigationUtils.findNavController(this)
                .navigate(R.id.homeFragment, null, new NavOptions.Builder().setPopUpTo(R.id.splashFragment, true).build()));
        return new ProgressBar(requireContext());
    }
}

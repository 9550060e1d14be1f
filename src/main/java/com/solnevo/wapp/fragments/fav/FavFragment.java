/*
 * Inflates fragment_fav, wraps its helper text and list in a binding, and observes the
 * activity-wide CatalogLoader result through FragmentResultObserver. The observation is tied to
 * the view lifecycle, so it stops at onDestroyView. LiveData hands an already loaded value to the
 * new observer at once, and this fragment starts no request of its own.
 */
package com.solnevo.wapp.fragments.fav;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.skin.ui.FragmentResultObserver;

import com.solnevo.wapp.net.CatalogLoader;

import databinding.FragmentFavBinding;

import net.bfcbgw.mod.master.R;

/** Lists the catalog's skins whose ids are saved as favourites, and asks for the app's rating. */
public final class FavFragment extends Fragment {
    public FragmentFavBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fav, container, false);
        binding = new FragmentFavBinding(view.findViewById(R.id.helperText), view.findViewById(R.id.favList));
        CatalogLoader.of(this).result.observe(getViewLifecycleOwner(), new FragmentResultObserver(this));
        return view;
    }
}

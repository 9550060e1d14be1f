/*
 * Uses a RecyclerView as the whole fragment_home layout and observes the shared CatalogLoader
 * result through FragmentResultObserver, scoped to the view lifecycle. The latest posted catalog
 * arrives as soon as the view starts.
 */
package com.solnevo.wapp.fragments.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.skin.ui.FragmentResultObserver;

import com.solnevo.wapp.net.CatalogLoader;

import databinding.FragmentHomeBinding;

import net.bfcbgw.mod.master.R;

/** Lists the catalog's skins; a tap opens one in details. */
public final class HomeFragment extends Fragment {
    public FragmentHomeBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast needs fragment_home's root to be a RecyclerView; any other root throws
        // ClassCastException.
        binding = new FragmentHomeBinding((RecyclerView) inflater.inflate(R.layout.fragment_home, container, false));
        CatalogLoader.of(this).result.observe(getViewLifecycleOwner(), new FragmentResultObserver(this));
        return binding.recyclerView;
    }
}

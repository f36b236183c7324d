/*
 * Builds a three-column grid of wallpapers, filtered by an optional category argument, and opens
 * the detail screen on a tap. The filtered list is handed over through WallpaperStore, so the
 * detail screen steps through the same items.
 */
package com.obdaza.animalwallpaper.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obdaza.animalwallpaper.activity.WallpaperDetailActivity;
import com.obdaza.animalwallpaper.adapters.AdManager;
import com.obdaza.animalwallpaper.adapters.WallpaperListAdapter;
import com.obdaza.animalwallpaper.data.AppData;
import com.obdaza.animalwallpaper.data.WallpaperItem;
import com.obdaza.animalwallpaper.databinding.FragmentAllDataBinding;
import com.obdaza.animalwallpaper.utils.ItemClickSupport;
import com.obdaza.animalwallpaper.utils.WallpaperStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the wallpapers in a grid: all of them, or those of the "category" argument when it is set.
 * A tap opens the detail screen on the tapped wallpaper of this list.
 */
public class WallpaperListFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentAllDataBinding binding = FragmentAllDataBinding.inflate(inflater, container, false);

        // No arguments, or no "category" key, gives null, and with it the whole AppData list.
        String category = getArguments() == null ? null : getArguments().getString("category");
        List<WallpaperItem> wallpapers = new ArrayList<>();
        for (WallpaperItem item : AppData.getWallpapers())
            if (category == null || category.equals(item.getName()))
                wallpapers.add(item);

        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerView.setAdapter(new WallpaperListAdapter(wallpapers));
        ItemClickSupport.attach(binding.recyclerView, position -> {
            // Set before the start, so the position sent indexes this filtered list: with Dog
            // items at AppData positions 4 and 9, a tap on the second sends 1, its index in
            // wallpapers, not 9.
            WallpaperStore.wallpapers = wallpapers;
            Intent intent = new Intent(getActivity(), WallpaperDetailActivity.class);
            intent.putExtra("wallpaper_position", position);
            AdManager.startActivityWithAd(getActivity(), intent);
        });
        return binding.getRoot();
    }
}

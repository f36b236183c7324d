/*
 * Builds the category list. It keeps the first wallpaper of each name from AppData and shows them
 * with CategoryListAdapter; on a tap it starts WallpaperByCategoryActivity with that name, through
 * AdManager.
 */
package com.obdaza.animalwallpaper.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obdaza.animalwallpaper.activity.WallpaperByCategoryActivity;
import com.obdaza.animalwallpaper.adapters.AdManager;
import com.obdaza.animalwallpaper.adapters.CategoryListAdapter;
import com.obdaza.animalwallpaper.data.AppData;
import com.obdaza.animalwallpaper.data.WallpaperItem;
import com.obdaza.animalwallpaper.databinding.FragmentCategoriesBinding;
import com.obdaza.animalwallpaper.utils.ItemClickSupport;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One row per category name, shown by the first wallpaper of that name. A tap opens the category's
 * wallpapers.
 */
public class CategoryFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCategoriesBinding binding = FragmentCategoriesBinding.inflate(inflater, container, false);

        List<WallpaperItem> categories = new ArrayList<>();
        Set<String> names = new HashSet<>();
        // HashSet.add returns false for a name already seen, so AppData's order is kept and only
        // first items stay: names Cat, Dog, Cat give two rows, Cat then Dog.
        for (WallpaperItem item : AppData.getWallpapers())
            if (names.add(item.getName()))
                categories.add(item);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new CategoryListAdapter(categories));
        ItemClickSupport.attach(binding.recyclerView, position -> {
            Intent intent = new Intent(getActivity(), WallpaperByCategoryActivity.class);
            // The extra's key, "category", is the argument key that WallpaperListFragment filters
            // by; the value is the row's name, which is compared there with equals.
            intent.putExtra("category", categories.get(position).getName());
            // Going through AdManager lets an interstitial come before the screen, as AdsTest
            // checks.
            AdManager.startActivityWithAd(getActivity(), intent);
        });
        return binding.getRoot();
    }
}

package com.obdaza.animalwallpaper.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.animalwallpaper.databinding.ListItemWallpaperBinding;
import com.obdaza.animalwallpaper.data.WallpaperItem;

import java.util.List;

/**
 * Binds each WallpaperItem to an inflated ListItemWallpaperBinding row. It uses the same variable id,
 * 2, as CategoryListAdapter.
 */
public class WallpaperListAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    private List<WallpaperItem> items;

    public WallpaperListAdapter(List<WallpaperItem> items) {
        // The list is held by reference. Changes to it need an adapter notification, and it must
        // not be null.
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, final int position) {
        // 2 is the data-binding variable id of the item
        holder.bind(2, items.get(position));
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        ViewDataBinding binding = ListItemWallpaperBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BindingViewHolder(binding.getRoot());
    }
}

/*
 * Shows a list of InfoItem objects in a RecyclerView, each as a list_item_about row.
 * onCreateViewHolder inflates the row binding and wraps its root in a BindingViewHolder, and
 * onBindViewHolder gives the holder the item at that position. The constructor stores the caller's
 * list itself, so later changes to it must be followed by the adapter's notify calls.
 */
package com.obdaza.animalwallpaper.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.animalwallpaper.databinding.ListItemAboutBinding;
import com.obdaza.animalwallpaper.data.InfoItem;

import java.util.List;

/**
 * Binds each InfoItem to an inflated ListItemAboutBinding row.
 */
public class AnimalListAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    private List<InfoItem> items;

    public AnimalListAdapter(List<InfoItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, final int position) {
        // 1 is the data-binding variable id of the item
        holder.bind(1, items.get(position));
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = ListItemAboutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The holder gets the binding again from the root through DataBindingUtil.bind, so the
        // binding inflated here is used only to reach its root view.
        return new BindingViewHolder(binding.getRoot());
    }
}

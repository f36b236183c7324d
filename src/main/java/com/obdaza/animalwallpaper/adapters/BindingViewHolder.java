/*
 * Wraps a row view and its data binding, so that adapters can set one variable per row and apply
 * it at once.
 */
package com.obdaza.animalwallpaper.adapters;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindingViewHolder extends RecyclerView.ViewHolder {
    private ViewDataBinding binding;

    BindingViewHolder(final View view) {
        super(view);
        binding = DataBindingUtil.bind(view);
    }

    void bind(int variableId, Object value) {
        binding.setVariable(variableId, value);
        // Runs the binding now rather than on the next frame, so the row shows the new item before
        // RecyclerView measures and draws it.
        binding.executePendingBindings();
    }
}

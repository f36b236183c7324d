/*
 * Binds the wallpaper grid, whose layout root is the RecyclerView itself; inflate builds the
 * binding through DataBindingUtil.
 */
package com.obdaza.animalwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.animalwallpaper.R;

/**
 * Binds layout/fragment_all_data: the list.
 */
public class FragmentAllDataBinding extends LayoutBinding {
    public final RecyclerView recyclerView;

    public FragmentAllDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The root must be the RecyclerView; wrapping it in another view would throw
        // ClassCastException.
        recyclerView = (RecyclerView) root;
    }

    /**
     * The generic result is cast to this class, so the mapper must yield this binding for
     * R.layout.fragment_all_data.
     */
    public static FragmentAllDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_all_data, parent, attachToParent);
    }
}

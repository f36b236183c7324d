/*
 * Shows one WallpaperItem per category row. setVariable keeps the item and asks for a rebind;
 * executeBindings then puts the item's drawable and name into the row's views.
 */
package com.obdaza.animalwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.obdaza.animalwallpaper.R;
import com.obdaza.animalwallpaper.data.WallpaperItem;

/**
 * Binds layout/list_item_categories: variable 2, a WallpaperItem, shows its picture and name.
 */
public class ListItemCategoriesBinding extends LayoutBinding {
    public final ImageView image;
    public final TextView name;
    private WallpaperItem wallpaperItem;

    public ListItemCategoriesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        image = root.findViewById(R.id.image);
        name = root.findViewById(R.id.name);
    }

    public static ListItemCategoriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_categories, parent, attachToParent);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only id 2 is taken; any other id returns false and changes nothing.
        if (variableId != 2)
            return false;
        // A value of another type throws ClassCastException; a null item keeps whatever picture
        // and name the row showed before.
        wallpaperItem = (WallpaperItem) value;
        invalidateAll();
        return true;
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        if (wallpaperItem != null) {
            // getResId is passed as a drawable resource id; setImageResource decodes it on the
            // calling thread, the main thread here.
            image.setImageResource(wallpaperItem.getResId());
            name.setText(wallpaperItem.getName());
        }
    }
}

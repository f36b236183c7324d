/*
 * Shows one WallpaperItem's picture in a grid cell whose layout root is the ImageView. setVariable
 * stores the item, and executeBindings sets the drawable.
 */
package com.obdaza.animalwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.obdaza.animalwallpaper.R;
import com.obdaza.animalwallpaper.data.WallpaperItem;

/**
 * Binds layout/list_item_wallpaper: variable 2, a WallpaperItem, shows its picture.
 */
public class ListItemWallpaperBinding extends LayoutBinding {
    public final ImageView image;
    private WallpaperItem wallpaperItem;

    public ListItemWallpaperBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The layout's root must be the ImageView; any other root throws ClassCastException.
        image = (ImageView) root;
    }

    public static ListItemWallpaperBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_wallpaper, parent, attachToParent);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != 2)
            return false;
        // A value of the wrong type throws ClassCastException; null is stored, and the cell keeps
        // its previous picture.
        wallpaperItem = (WallpaperItem) value;
        invalidateAll();
        return true;
    }

    @Override
    protected void executeBindings() {
        // Calls the base first, so the pending flag is cleared even when the item is null and
        // nothing is drawn.
        super.executeBindings();
        if (wallpaperItem != null)
            image.setImageResource(wallpaperItem.getResId());
    }
}

/*
 * Holds the detail screen's image and three buttons. Each is looked up by id under the root when
 * the binding is built.
 */
package com.obdaza.animalwallpaper.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.obdaza.animalwallpaper.R;

/**
 * Binds layout/activity_wallpaper_detail: the wallpaper and its three buttons.
 */
public class ActivityWallpaperDetailBinding extends LayoutBinding {
    public final ImageView imageView;
    public final Button setWallpaperButton;
    public final Button nextButton;
    public final Button previousButton;

    public ActivityWallpaperDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById returns null for an id the layout lacks, so a removed view leaves its field
        // null rather than failing here.
        imageView = root.findViewById(R.id.image_view);
        setWallpaperButton = root.findViewById(R.id.set_wallpaper_button);
        nextButton = root.findViewById(R.id.next_button);
        previousButton = root.findViewById(R.id.previous_button);
    }
}

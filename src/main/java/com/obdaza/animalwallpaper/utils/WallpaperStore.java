package com.obdaza.animalwallpaper.utils;

import com.obdaza.animalwallpaper.data.WallpaperItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands data between screens for the life of the process: the list that the detail screen steps
 * through, and the GIF file that the live wallpaper plays.
 */
public class WallpaperStore {

    // the list that a wallpaper was tapped in
    public static List<WallpaperItem> wallpapers = new ArrayList<>();

    // asset path of the GIF for the live wallpaper
    public static String gifFileName;
}

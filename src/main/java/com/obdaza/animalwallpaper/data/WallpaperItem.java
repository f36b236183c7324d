/*
 * Holds one wallpaper's display name, drawable resource id and asset file name, fixed at
 * construction and exposed through getters; it is Serializable, so an item can be written into a
 * Bundle or an Intent extra.
 */
package com.obdaza.animalwallpaper.data;

import java.io.Serializable;

public class WallpaperItem implements Serializable {

    // wallpaper name
    private String name;

    // resource id
    private int resId;

    public WallpaperItem(String name, int resId, String fileName) {
        this.name = name;
        this.resId = resId;
        this.fileName = fileName;
    }

    // file name
    private String fileName;

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public String getFileName() {
        return fileName;
    }


}

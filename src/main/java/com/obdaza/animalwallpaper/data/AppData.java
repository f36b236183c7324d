/*
 * Supplies the app's fixed content as hard-coded values: the rows of an info list, a privacy text
 * with HTML tags, the text for sharing the app, and the catalogue of wallpapers. Each list method
 * builds a new ArrayList on every call, so a caller can add, remove or reorder entries without
 * affecting later calls. Nothing is read from disk or network here, so changing what the app shows
 * means editing these literals and keeping asset files and resources in step.
 */
package com.obdaza.animalwallpaper.data;

import com.obdaza.animalwallpaper.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * All members are static and hold no state, so the class is used without an instance.
 */
public class AppData {

    /**
     * The ArrayList copy matters because Arrays.asList alone gives a fixed-size list, on which add
     * and remove throw UnsupportedOperationException.
     */
    public static List<InfoItem> getAppInfo() {
        // Six rows in the order written. The three built with the two-argument constructor carry a
        // null type, while the email, website and contact rows carry EMAIL, URL and PHONE.
        return new ArrayList<>(Arrays.asList(
                new InfoItem("App Name", "animal Wallpaper"),
                new InfoItem("Version", "6.8"),
                new InfoItem("Developer", "Sample Studio"),
                new InfoItem("Email", "contact@studio.example", InfoItem.InfoType.EMAIL),
                new InfoItem("Website", "http://www.studio.example", InfoItem.InfoType.URL),
                new InfoItem("Contact", "+15550100000", InfoItem.InfoType.PHONE)
        ));
    }

    /**
     * Returns one string with HTML tags for bold and a line break, so the markup displays as
     * intended only where the text is parsed as HTML. The space after the break is part of the
     * content.
     */
    public static String getPrivacyPolicy() {
        return "<b>Information Collected</b>" +
                "<br/>" +
                " We may collect any or all of the information ....";
    }

    /**
     * MainActivity's share action sends this string unchanged as plain text, so the store link is
     * part of the returned string itself.
     */
    public static String getShareText() {
        return "Hey try this amazing live wallpaper app. Download it here " +
                "https://play.google.com/store/apps/details?id=com.example.animalwallpaper";
    }

    /**
     * Returns 80 entries that differ only in file name, images1.jpg through images80.jpg; every
     * entry uses the name animal and the same drawable resource id.
     */
    public static List<WallpaperItem> getWallpapers() {
        // When these items reach WallpaperDetailActivity, each file name is opened as a path under
        // the assets folder, both by Glide and by the task that sets the wallpaper. A new entry
        // therefore needs a matching asset, and a missing file makes the set-wallpaper task fail
        // with an IOException and the error toast. The extension also picks the path there: an
        // entry ending in .gif would go to the live wallpaper picker instead.
        return new ArrayList<WallpaperItem>(Arrays.asList(
                new WallpaperItem("animal", R.drawable.animal, "images1.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images2.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images3.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images4.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images5.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images6.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images7.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images8.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images9.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images10.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images11.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images12.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images13.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images14.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images15.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images16.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images17.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images18.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images19.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images20.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images21.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images22.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images23.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images24.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images25.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images26.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images27.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images28.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images29.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images30.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images31.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images32.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images33.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images34.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images35.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images36.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images37.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images38.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images39.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images40.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images41.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images42.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images43.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images44.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images45.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images46.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images47.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images48.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images49.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images50.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images51.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images52.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images53.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images54.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images55.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images56.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images57.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images58.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images59.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images60.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images61.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images62.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images63.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images64.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images65.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images66.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images67.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images68.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images69.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images70.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images71.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images72.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images73.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images74.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images75.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images76.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images77.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images78.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images79.jpg"),
                new WallpaperItem("animal", R.drawable.animal, "images80.jpg")
        ));
    }

}

/*
 * Maps the app's nine layout resources to their generated binding classes for the data binding
 * runtime. A resource id from R.layout is first turned into a small local constant through
 * layoutIds. getDataBinder then checks that the root view's tag reads "layout/<layout name>_0"
 * before it builds the binding for that view. getLayoutId runs the reverse path, from a tag string
 * to a resource id, and convertBrIdToString turns a binding-variable id into its name. Ids and
 * tags outside these nine layouts give null or 0.
 */
package com.obdaza.animalwallpaper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdaza.animalwallpaper.databinding.ActivityMainBinding;
import com.obdaza.animalwallpaper.databinding.ActivityWallpaperDetailBinding;
import com.obdaza.animalwallpaper.databinding.FragmentAboutBinding;
import com.obdaza.animalwallpaper.databinding.FragmentAllDataBinding;
import com.obdaza.animalwallpaper.databinding.FragmentCategoriesBinding;
import com.obdaza.animalwallpaper.databinding.FragmentPrivacyPolicyBinding;
import com.obdaza.animalwallpaper.databinding.ListItemAboutBinding;
import com.obdaza.animalwallpaper.databinding.ListItemCategoriesBinding;
import com.obdaza.animalwallpaper.databinding.ListItemWallpaperBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids for the switch in getDataBinder. They start at 1 because SparseIntArray.get
     * returns 0 for a missing key, so 0 has to mean "not one of these layouts".
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;

    private static final int LAYOUT_ACTIVITYWALLPAPERDETAIL = 2;

    private static final int LAYOUT_FRAGMENTABOUT = 3;

    private static final int LAYOUT_FRAGMENTALLDATA = 4;

    private static final int LAYOUT_FRAGMENTCATEGORIES = 5;

    private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 6;

    private static final int LAYOUT_LISTITEMABOUT = 7;

    private static final int LAYOUT_LISTITEMCATEGORIES = 8;

    private static final int LAYOUT_LISTITEMWALLPAPER = 9;

    /**
     * Keyed by R.layout resource id and valued by the local constants above; the capacity of 9
     * matches the nine puts in the static block.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(9);

    static {
        // Each put pairs a layout resource with its local constant. A layout left out here makes
        // getDataBinder return null for it, even if a case for it exists in the switch.
        layoutIds.put(com.obdaza.animalwallpaper.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIds.put(com.obdaza.animalwallpaper.R.layout.activity_wallpaper_detail, LAYOUT_ACTIVITYWALLPAPERDETAIL);
        layoutIds.put(com.obdaza.animalwallpaper.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
        layoutIds.put(com.obdaza.animalwallpaper.R.layout.fragment_all_data, LAYOUT_FRAGMENTALLDATA);
        layoutIds.put(com.obdaza.animalwallpaper.R.layout.fragment_categories, LAYOUT_FRAGMENTCATEGORIES);
        layoutIds.put(com.obdaza.animalwallpaper.R.layout.fragment_privacy_policy, LAYOUT_FRAGMENTPRIVACYPOLICY);
        layoutIds.put(com.obdaza.animalwallpaper.R.layout.list_item_about, LAYOUT_LISTITEMABOUT);
        layoutIds.put(com.obdaza.animalwallpaper.R.layout.list_item_categories, LAYOUT_LISTITEMCATEGORIES);
        layoutIds.put(com.obdaza.animalwallpaper.R.layout.list_item_wallpaper, LAYOUT_LISTITEMWALLPAPER);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single dependency added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Lists the data binding library's own base adapters mapper as the one dependency of this
        // mapper.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent $component, View $view,
            int $layoutId) {
        // Unknown resource ids give 0 here, so the method skips straight to the final return null.
        int localizedLayoutId = layoutIds.get($layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only once the layout is known. A known layout whose root has no tag
            // is treated as an error rather than giving a null result.
            final Object tag = $view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag, the layout name with the suffix "_0". For
            // example, R.layout.fragment_about maps to 3 and needs the tag
            // "layout/fragment_about_0"; any other non-null tag throws IllegalArgumentException
            // with that tag in its message.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBinding($component, $view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWALLPAPERDETAIL: {
                    if ("layout/activity_wallpaper_detail_0".equals(tag)) {
                        return new ActivityWallpaperDetailBinding($component, $view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wallpaper_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTABOUT: {
                    if ("layout/fragment_about_0".equals(tag)) {
                        return new FragmentAboutBinding($component, $view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTALLDATA: {
                    if ("layout/fragment_all_data_0".equals(tag)) {
                        return new FragmentAllDataBinding($component, $view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_all_data is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCATEGORIES: {
                    if ("layout/fragment_categories_0".equals(tag)) {
                        return new FragmentCategoriesBinding($component, $view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPRIVACYPOLICY: {
                    if ("layout/fragment_privacy_policy_0".equals(tag)) {
                        return new FragmentPrivacyPolicyBinding($component, $view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMABOUT: {
                    if ("layout/list_item_about_0".equals(tag)) {
                        return new ListItemAboutBinding($component, $view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_about is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMCATEGORIES: {
                    if ("layout/list_item_categories_0".equals(tag)) {
                        return new ListItemCategoriesBinding($component, $view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_categories is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMWALLPAPER: {
                    if ("layout/list_item_wallpaper_0".equals(tag)) {
                        return new ListItemWallpaperBinding($component, $view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_wallpaper is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids missing from layoutIds, since every known local id either returns
        // or throws inside the switch.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent $component, View[] $views,
            int $layoutId) {
        // A null or empty array returns null before any lookup, so $views[0] below is never read
        // out of bounds.
        if($views == null || $views.length == 0) {
            return null;
        }
        // For the array form, known layouts still require a tag on the first view, but no binding
        // is built for any of them and the method ends in null either way.
        int localizedLayoutId = layoutIds.get($layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = $views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same value an unknown tag gets.
        if (tag == null) {
            return 0;
        }
        // layoutIdsByTag is a HashMap, so a tag it lacks gives null, which the next line turns
        // into 0. For example, "layout/list_item_about_0" yields R.layout.list_item_about.
        Integer tmpVal = DataBinderMapperImpl.LayoutIdLookup.layoutIdsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id other than 0, 1 and 2.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * The names of the binding variables by id: 1 is the about row's InfoItem and 2 the wallpaper
     * and category rows' WallpaperItem.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(3);
        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "infoItem");
            sKeys.put(2, "wallpaperItem");
        }
    }

    /**
     * Keeping the tag map in a nested class means it is built on the first getLayoutId call, not
     * when DataBinderMapperImpl itself loads.
     */
    private static class LayoutIdLookup {
        /**
         * Its keys are the same nine tag strings that getDataBinder checks, so adding a layout
         * means editing both this map and layoutIds with its switch case.
         */
        static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(9);
        static {
            layoutIdsByTag.put("layout/activity_main_0", com.obdaza.animalwallpaper.R.layout.activity_main);
            layoutIdsByTag.put("layout/activity_wallpaper_detail_0", com.obdaza.animalwallpaper.R.layout.activity_wallpaper_detail);
            layoutIdsByTag.put("layout/fragment_about_0", com.obdaza.animalwallpaper.R.layout.fragment_about);
            layoutIdsByTag.put("layout/fragment_all_data_0", com.obdaza.animalwallpaper.R.layout.fragment_all_data);
            layoutIdsByTag.put("layout/fragment_categories_0", com.obdaza.animalwallpaper.R.layout.fragment_categories);
            layoutIdsByTag.put("layout/fragment_privacy_policy_0", com.obdaza.animalwallpaper.R.layout.fragment_privacy_policy);
            layoutIdsByTag.put("layout/list_item_about_0", com.obdaza.animalwallpaper.R.layout.list_item_about);
            layoutIdsByTag.put("layout/list_item_categories_0", com.obdaza.animalwallpaper.R.layout.list_item_categories);
            layoutIdsByTag.put("layout/list_item_wallpaper_0", com.obdaza.animalwallpaper.R.layout.list_item_wallpaper);
        }
    }
}

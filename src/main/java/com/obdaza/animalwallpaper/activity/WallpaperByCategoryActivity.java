/*
 * Shows the wallpapers of one category: the category name from the launching intent becomes the
 * screen title and also the "category" argument of a WallpaperListFragment, which is then placed
 * in the container.
 */
package com.obdaza.animalwallpaper.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.obdaza.animalwallpaper.R;
import com.obdaza.animalwallpaper.fragments.WallpaperListFragment;

public class WallpaperByCategoryActivity extends AppCompatActivity {

    private WallpaperListFragment wallpaperListFragment = new WallpaperListFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_by_category);

        // retrieve arguments from intent
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // getStringExtra returns null when the extra is absent, and that null is passed on as both
        // the title and the fragment argument.
        String category = getIntent().getStringExtra("category"); // category name
        setTitle(category);

        // pass the category to the fragment
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        wallpaperListFragment.setArguments(bundle);

        // changing fragment
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction()
                .replace(R.id.container, wallpaperListFragment)
                .commit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any options item, including the up arrow enabled above, finishes the activity.
        finish();
        return super.onOptionsItemSelected(item);
    }

}

/*
 * Hosts the main screen: a navigation drawer whose menu either swaps one of four reusable
 * fragments into the container view or starts another app to rate, share or send mail. onCreate
 * binds the layout, asks AdManager to load an interstitial and a banner, and wires the drawer
 * toggle. It then selects the first menu item itself, so a fragment is showing from the start.
 * onRestart reloads the interstitial whenever the activity comes back, and the back key closes an
 * open drawer before it leaves the screen.
 */
package com.obdaza.animalwallpaper.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obdaza.animalwallpaper.R;
import com.obdaza.animalwallpaper.adapters.AdManager;
import com.obdaza.animalwallpaper.databinding.ActivityMainBinding;
import com.obdaza.animalwallpaper.fragments.AboutFragment;
import com.obdaza.animalwallpaper.fragments.CategoryFragment;
import com.obdaza.animalwallpaper.fragments.PrivacyFragment;
import com.obdaza.animalwallpaper.fragments.WallpaperListFragment;
import com.obdaza.animalwallpaper.data.AppData;
import com.google.android.material.navigation.NavigationView;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    // UI
    private ActivityMainBinding binding;

    // fragment manager
    private FragmentManager fragmentManager;

    // fragments
    private WallpaperListFragment wallpaperListFragment = new WallpaperListFragment();
    /**
     * These fragment fields are built once per activity and reused, so choosing the same drawer
     * entry again puts the same instance back into the container rather than a fresh one.
     */
    private CategoryFragment categoryFragment = new CategoryFragment();
    private AboutFragment aboutFragment = new AboutFragment();
    private PrivacyFragment privacyFragment = new PrivacyFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        setSupportActionBar(binding.toolbar);

        AdManager.loadInterstitial(this);

        AdManager.loadBanner(this);

        fragmentManager = getSupportFragmentManager();

        // setup drawer
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, binding.drawerLayout, binding.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Registering the toggle as a drawer listener lets the toolbar icon follow the drawer as
        // it opens and closes; syncState then matches the icon to the drawer's current state.
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        binding.navView.setNavigationItemSelectedListener(this);

        // Passing item 0 through the same handler a tap uses loads its fragment, checks the item
        // and sets the title, so the screen never starts empty.
        onNavigationItemSelected(binding.navView.getMenu().getItem(0));
        binding.navView.getMenu().getItem(1).setVisible(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // inflate menu
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onRestart() {

        super.onRestart();
        AdManager.loadInterstitial(this);

        // On restart the banner is reloaded only when the network string resource matches one
        // specific value, compared ignoring case; the interstitial is reloaded every time.
        if (getResources().getString(R.string.network).equalsIgnoreCase("ironsource"))
            AdManager.loadBanner(this);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        Fragment selected = null;

        // Cases that set selected show a fragment; the rate, share and send cases start another
        // app and leave selected null.
        switch (id) {
            case R.id.nav_all_data:
                selected = wallpaperListFragment;
                break;

            case R.id.nav_category:
                selected = categoryFragment;
                break;

            case R.id.nav_about:
                selected = aboutFragment;
                break;

            case R.id.nav_rate:
                // The store-app link is tried first; if no activity can handle it,
                // ActivityNotFoundException makes the same request as a web link.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.example.animalwallpaper")));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.example.animalwallpaper")));
                }
                break;

            case R.id.nav_share:
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT, AppData.getShareText());
                share.setType("text/plain");
                startActivity(share);
                break;

            case R.id.nav_privacy:
                selected = privacyFragment;
                break;

            case R.id.nav_send:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@studio.example"});
                intent.putExtra(Intent.EXTRA_SUBJECT, "About The App");
                // setPackage pins the intent to one mail app; resolveActivity returns null when
                // that app is not installed, and the toast is shown instead of starting the
                // intent.
                intent.setPackage("com.google.android.gm");
                if (intent.resolveActivity(getPackageManager()) != null)
                    startActivity(intent);
                else
                    Toast.makeText(this, "No app can perform this action!", Toast.LENGTH_SHORT).show();

                break;
        }

        // The drawer closes for every item, including the ones that only start another app.
        binding.drawerLayout.closeDrawer(Gravity.START);

        // Only fragment entries set the checked state and the title and replace the contents of
        // the container.
        if (selected != null) {
            item.setChecked(true);
            setTitle(item.getTitle());
            fragmentManager.beginTransaction().replace(R.id.container, selected).commit();
        }

        return true;
    }

    @Override
    public void onBackPressed() {
        // When the drawer is open, back only closes it; once it is closed, the activity handles
        // back normally.
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        if (drawerLayout.isDrawerOpen(GravityCompat.START))
            drawerLayout.closeDrawer(GravityCompat.START);
        else
            super.onBackPressed();
    }

}

/*
 * Holds the main screen's drawer, toolbar and navigation view. Each is found once, from the root,
 * when the binding is built.
 */
package com.obdaza.animalwallpaper.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.navigation.NavigationView;

import com.obdaza.animalwallpaper.R;

/**
 * Binds layout/activity_main: the drawer, the toolbar and the drawer's navigation view.
 */
public class ActivityMainBinding extends LayoutBinding {
    public final DrawerLayout drawerLayout;
    public final Toolbar toolbar;
    public final NavigationView navView;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The cast requires the layout's root to be the DrawerLayout itself; any other root view
        // throws ClassCastException here.
        drawerLayout = (DrawerLayout) root;
        toolbar = root.findViewById(R.id.toolbar);
        navView = root.findViewById(R.id.nav_view);
    }
}

/*
 * Links a DrawerLayout to a Toolbar through ActionBarDrawerToggle, passing the app's open and
 * close description strings. A mode is stored, but every case of onDrawerOpened only calls the
 * superclass, so all modes behave the same when the drawer opens.
 */
package com.selbevo.collectivenew.Activites;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public final class NavDrawerToggle extends androidx.appcompat.app.ActionBarDrawerToggle {
    public final int mode;

    public NavDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int toggleMode) {
        // The two string resources are the accessibility descriptions the toggle uses for the
        // drawer's open and closed states.
        super(activity, drawerLayout, toolbar, com.selbevo.collectivenew.R.string.navigation_drawer_open, com.selbevo.collectivenew.R.string.navigation_drawer_close);
        this.mode = toggleMode;
    }

    @Override
    public final void onDrawerOpened(View view) {
        switch (this.mode) {
            case 0:
                super.onDrawerOpened(view);
                return;
            case 1:
                super.onDrawerOpened(view);
                return;
            case 2:
                super.onDrawerOpened(view);
                return;
            default:
                super.onDrawerOpened(view);
                return;
        }
    }
}

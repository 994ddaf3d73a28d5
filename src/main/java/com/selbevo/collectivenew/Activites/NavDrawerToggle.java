package com.selbevo.collectivenew.Activites;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Every mode reaches the same super.b(view) call, so the stored mode changes nothing in b().
 */
public final class NavDrawerToggle extends androidx.appcompat.app.f {
    public final int mode;

    public NavDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int toggleMode) {
        super(activity, drawerLayout, toolbar);
        this.mode = toggleMode;
    }

    @Override
    public final void b(View view) {
        switch (this.mode) {
            case 0:
                super.b(view);
                return;
            case 1:
                super.b(view);
                return;
            case 2:
                super.b(view);
                return;
            default:
                super.b(view);
                return;
        }
    }
}

// Stand-in for a package-private type of material's NavigationMenuPresenter (obfuscated name), which its
// menu adapter copied into the app uses: the holder of a subheader (kind 2), a separator (kind 1) or the header.
package com.google.android.material.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.R;

public class j extends r {
    public j(int kind, LayoutInflater inflater, ViewGroup parent) {
        super(inflater.inflate(kind == 2 ? R.layout.design_navigation_item_subheader : R.layout.design_navigation_item_separator, parent, false));
    }

    public j(View header) {
        super(header);
    }
}

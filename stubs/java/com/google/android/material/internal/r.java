// Stand-in for a package-private type of material's NavigationMenuPresenter (obfuscated name), which its
// menu adapter copied into the app uses: the base of its view holders.
package com.google.android.material.internal;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class r extends RecyclerView.ViewHolder {
    public r(View itemView) {
        super(itemView);
    }
}

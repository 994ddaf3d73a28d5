// Stand-in for the PayU SDK: a row of the UPI app list (obfuscated name).
package com.payu.upisdk.upiintent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class b extends RecyclerView.ViewHolder {
    /** The app's icon and name, and the row that takes the tap. */
    public final ImageView a;
    public final TextView b;
    public final View c;

    public b(View view) {
        super(view);
        a = view.findViewWithTag("icon");
        b = view.findViewWithTag("name");
        c = view;
    }
}

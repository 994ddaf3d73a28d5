/*
 * Provides a dialog that shows a loading indicator in one of two forms: a full-screen themed
 * layout with an animated vector logo, or a rectangular layout whose progress bar can be tinted
 * from a hex colour string. Both configured constructors let the back key cancel the dialog but
 * ignore touches outside it.
 */
package com.payu.threedsui.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.payu.custombrowser.util.DrawableAnimationCallback;
import com.wibmo.threeds2.sdk.R;

import java.util.regex.Pattern;

public final class ProgressDialog2 extends Dialog {
    public ProgressDialog2(Context context, int themeResId) {
        super(context, themeResId);
    }

    public ProgressDialog2(final Context context) {
        super(context, R.style.Theme_AppCompat_Light_NoActionBar);

        // The cast requires context to be an Activity; any other Context throws ClassCastException
        // here.
        final Activity activity = (Activity) context;
        View inflate = LayoutInflater.from(context).inflate(R.layout.custom_progress_dialog, null, false);
        setContentView(inflate);

        ImageView iv = inflate.findViewById(R.id.payu_progress_loader);
        final AnimatedVectorDrawableCompat animatedDrawableCompat =
                AnimatedVectorDrawableCompat.create(activity, R.drawable.threeds_payu_logo);

        iv.setImageDrawable(animatedDrawableCompat);

        // The callback is registered before start() so that it is attached when the first run
        // begins.
        final DrawableAnimationCallback animationCallback = new DrawableAnimationCallback(animatedDrawableCompat, 3);
        animatedDrawableCompat.registerAnimationCallback(animationCallback);


        animatedDrawableCompat.start();


        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    public ProgressDialog2(final Context context, final String color) {
        super(context);

        // The same Activity cast applies, so this constructor also fails for a non-Activity
        // context.
        final Activity activity = (Activity) context;
        View inflate = LayoutInflater.from(context).inflate(R.layout.custom_progress_dialog_rectangle, null, false);
        setContentView(inflate);

        ProgressBar progressBar = (ProgressBar) inflate.findViewById(R.id.customProgressBar);
        String pattern = "^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$";
        // Only #RRGGBB or #RGB pass; a null or malformed colour keeps the layout's default
        // progress tint.
        if (color != null && Pattern.compile(pattern).matcher(color).matches()) {
            // Doubles each digit of the short form, e.g. "#1af" becomes "#11aaff", since
            // Color.parseColor needs six digits; six-digit input does not match and passes through
            // unchanged.
            String fullColor = color.replaceAll("^#(.)(.)(.)$", "#$1$1$2$2$3$3");
            ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor(fullColor));
            progressBar.setIndeterminateTintList(colorStateList);
        }

        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }
}

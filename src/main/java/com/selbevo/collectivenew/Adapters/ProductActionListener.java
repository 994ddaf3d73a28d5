/*
 * Handles the click actions on a MultiCardAdapter product card, one listener per action code. Code
 * 0 opens the saving product details screen with the product's fields as extras. Code 1 opens the
 * product link in any app that can view it. The other codes send a share text to one app chosen by
 * package name. Every action starts its activity from the host's context. The link and share
 * actions show a toast when no app can take the intent.
 */
package com.selbevo.collectivenew.Adapters;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.selbevo.collectivenew.Activites.New_Root.savings.ViewSavingProduct;
import com.selbevo.collectivenew.Activites.Notepad.MultiCardAdapter;
import com.selbevo.collectivenew.Models.ProductModel;

public final class ProductActionListener implements View.OnClickListener {
    // 0: open details, 1: open link, 2: WhatsApp, 3: Instagram, otherwise: Facebook
    public final int action;

    /**
     * Its context starts every activity and shows every toast here.
     */
    public final MultiCardAdapter host;

    public final ProductModel product;

    public ProductActionListener(MultiCardAdapter host, ProductModel product, int action) {
        this.action = action;
        this.host = host;
        this.product = product;
    }

    @Override
    public final void onClick(View v) {
        Intent intent;
        Context context;
        switch (this.action) {
            case 0:
                context = this.host.context;
                intent = new Intent(context, ViewSavingProduct.class);
                intent.putExtra("objectId", "");
                intent.putExtra("product_title", product.title);
                intent.putExtra("product_description", product.description);
                intent.putExtra("product_details", product.details);
                intent.putExtra("product_instructions", product.instructions);
                intent.putExtra("product_actualPrice", product.actualPrice);
                intent.putExtra("product_discountedPrice", product.discountedPrice);
                intent.putExtra("product_discountPerc", product.discountPercent);
                intent.putExtra("product_link", product.link);
                intent.putExtra("product_imageList", product.images);
                this.host.context.startActivity(intent);
                return;
            case 1:
                // resolveActivity is checked first because starting a view intent that no app
                // matches throws ActivityNotFoundException.
                Intent i = new Intent("android.intent.action.VIEW", Uri.parse(this.product.link));
                ComponentName name = i.resolveActivity(this.host.context.getPackageManager());
                context = this.host.context;
                if (name != null) {
                    context.startActivity(i);
                } else {
                    Toast.makeText(context, (CharSequence) "You don't have any compatible application to open this link", Toast.LENGTH_SHORT).show();
                }
                return;
            case 2:
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // Naming one package sends the intent only to that app, with no chooser; if the
                // app is not installed, the start throws ActivityNotFoundException, caught below.
                intent.setPackage("com.whatsapp");
                // The text is the title, a space, the fixed offer sentence ending in a newline,
                // then the item link with the product id appended; a null title shows as "null"
                // through String.valueOf.
                intent.putExtra(Intent.EXTRA_TEXT, String.valueOf(product.title) + " " + "has an incredible offer on Example Academy. Buy Now\n" + "https://academy.example/savings?item=" + product.id);
                try {
                    context = host.context;
                    ContextCompat.startActivity(context, intent, null);
                } catch (ActivityNotFoundException exception) {
                    exception.printStackTrace();
                    Toast.makeText(this.host.context, (CharSequence) "You don't have Whatsapp installed", Toast.LENGTH_SHORT).show();
                }
                return;
            case 3:
                // Same share text as the previous case, sent to a different package.
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, String.valueOf(product.title) + " " + "has an incredible offer on Example Academy. Buy Now\n" + "https://academy.example/savings?item=" + product.id);
                intent.setPackage("com.instagram.android");
                try {
                    context = host.context;
                    ContextCompat.startActivity(context, intent, null);
                } catch (ActivityNotFoundException exception) {
                    exception.printStackTrace();
                    Toast.makeText(this.host.context, (CharSequence) "You don't have Instagram installed", Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                // Any action code other than 0 to 3 lands here.
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, String.valueOf(product.title) + " " + "has an incredible offer on Example Academy. Buy Now\n" + "https://academy.example/savings?item=" + product.id);
                intent.setPackage("com.facebook.katana");
                try {
                    context = host.context;
                    ContextCompat.startActivity(context, intent, null);
                } catch (ActivityNotFoundException exception) {
                    exception.printStackTrace();
                    Toast.makeText(this.host.context, (CharSequence) "You don't have Facebook installed", Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}

/*
 * Holder for an item with a title, price and discount texts, an image, three button images, an
 * action button and a card; the constructor finds none of them, so every field stays null until it
 * is assigned from outside.
 */
package com.selbevo.collectivenew.Adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class SurveyOptionHolder extends RecyclerView.ViewHolder {
    public TextView titleText, peopleText, discountedPriceText, actualPriceText, discountPercentText;
    public ImageView itemImage, facebookButton, instagramButton, whatsappButton;
    public Button getItemButton;
    public MaterialCardView cardMain;

    public SurveyOptionHolder(View itemView) {
        super(itemView);
    }
}

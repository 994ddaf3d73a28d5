package com.selbevo.collectivenew.Adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.z0;

import com.google.android.material.card.MaterialCardView;

/**
 * Fields are public and non-final, and the constructor assigns none of them. Whoever binds this
 * holder must set them first.
 */
public final class SurveyOptionHolder extends z0 {
    public TextView titleText, statusText, valueText, subtitleText, detailText;
    public ImageView leftIcon, firstIcon, secondIcon, thirdIcon;
    public Button actionButton;
    public MaterialCardView cardView;

    public SurveyOptionHolder(View itemView) {
        super(itemView);
    }
}

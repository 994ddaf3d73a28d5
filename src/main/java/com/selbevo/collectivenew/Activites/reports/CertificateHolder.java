/*
 * Holds the views of one certificate row; the constructor only passes the row view up, so the card
 * and the three text fields stay null until they are assigned.
 */
package com.selbevo.collectivenew.Activites.reports;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/** Row of the certificate log; MultiCardAdapter binds the views when it creates the holder. */
public final class CertificateHolder extends RecyclerView.ViewHolder {
    public MaterialCardView rootCard;
    public TextView courseNameText, courseTestText, testDateText;

    public CertificateHolder(View itemView) {
        super(itemView);
    }
}

package com.selbevo.collectivenew.Adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.z0;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor sets no fields; they stay null until assigned elsewhere.
 */
public final class UserViewHolder extends z0 {
    public CircleImageView avatarImage;
    public TextView nameText, emailText, phoneText;
    public Button actionButton;

    public UserViewHolder(View itemView) {
        super(itemView);
    }
}

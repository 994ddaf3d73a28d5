/*
 * Holds one note row for a RecyclerView; the constructor only passes the row view to the base
 * class, and the public titleText and nameText fields start as null.
 */
package com.selbevo.collectivenew.Activites.Notepad;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class NoteViewHolder extends RecyclerView.ViewHolder {


    public TextView titleText,nameText;

    public NoteViewHolder(View view) {
        super(view);
    }
}

/*
 * The constructor does not look up views, so topic and answer are null until they are set;
 * ChatClickListener then toggles answer.
 */
package com.selbevo.collectivenew.Chat;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of a bot_chat_layout row; MultiTypeAdapter sets the two views after inflating.
 */
public final class ChatViewHolder extends RecyclerView.ViewHolder {
    public TextView topic;
    public TextView answer;

    public ChatViewHolder(View itemView) {
        super(itemView);
    }
}

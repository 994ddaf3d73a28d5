/*
 * Toggles the answer view of one chat row on a tap; the adapter, position and holder are fixed
 * when the listener is made.
 */
package com.selbevo.collectivenew.Chat;

import android.view.View;

import com.selbevo.collectivenew.Adapters.MultiTypeAdapter;

/**
 * Tapping a chat row shows its answer, or hides it again.
 */
public final class ChatClickListener implements View.OnClickListener {
    public final MultiTypeAdapter adapter;
    public final int position;
    public final ChatViewHolder holder;

    public ChatClickListener(MultiTypeAdapter adapter, int position, ChatViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Only VISIBLE becomes GONE; GONE and INVISIBLE both become VISIBLE.
        holder.answer.setVisibility(holder.answer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}

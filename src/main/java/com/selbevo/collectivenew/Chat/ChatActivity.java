/*
 * Shows the user's chat history: onCreate posts the stored user id, Gson maps the answer onto
 * ChatDetails, and each history entry becomes a ChatMessage added to the list the adapter already
 * draws from.
 */
package com.selbevo.collectivenew.Chat;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.selbevo.collectivenew.Adapters.MultiTypeAdapter;
import com.selbevo.collectivenew.Chat.ChatHistory.ChatDetails;
import com.selbevo.collectivenew.Chat.ChatHistory.ChatHistory;
import com.selbevo.collectivenew.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import android.content.Context;

/**
 * The chat screen: the user's chat history (ChatDetails), one row a topic; tapping a row shows
 * its answer (MultiTypeAdapter's chat mode).
 */
public class ChatActivity extends AppCompatActivity {
    /**
     * Shared with the adapter by reference, so adding here and calling notifyDataSetChanged is
     * enough to show new rows.
     */
    public final ArrayList<ChatMessage> messages = new ArrayList<>();
    public MultiTypeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        RecyclerView list = findViewById(R.id.chat_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MultiTypeAdapter(messages, this, this, 2);
        list.setAdapter(adapter);
        Map<String, String> params = new HashMap<>();
        // Sent as an empty id when no user_id was stored.
        params.put("user_id", getSharedPreferences("login_portal", Context.MODE_PRIVATE).getString("user_id", ""));
        com.payu.upisdk.util.a.post(this, "https://appadmin.learning.example/api/User/chat_history", params, response -> {
            ChatDetails details = new Gson().fromJson(response, ChatDetails.class);
            // getCode() is checked for null before the comparison with 200, because unboxing a
            // null code would throw.
            if (details.getCode() != null && details.getCode() == 200 && details.getChatHistory() != null) {
                for (ChatHistory h : details.getChatHistory()) {
                    messages.add(new ChatMessage(h.getTopic(), h.getAnswer()));
                }
                adapter.notifyDataSetChanged();
            } else {
                // When the answer has no message the toast reads null, because string
                // concatenation turns a null into that text.
                Toast.makeText(this, "" + details.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }, error -> Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show());
    }
}

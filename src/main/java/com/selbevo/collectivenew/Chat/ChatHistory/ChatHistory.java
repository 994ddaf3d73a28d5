/*
 * Gson fills the private fields by their serialized keys; @Keep stops shrinking tools from
 * renaming or removing them, and a missing key leaves its field null.
 */
package com.selbevo.collectivenew.Chat.ChatHistory;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of ChatDetails' "chat_history": a topic the user asked and the answer given.
 */
@Keep
public class ChatHistory {

    @SerializedName("topic")
    private String topic;
    @SerializedName("answer")
    private String answer;

    public String getTopic() {
        return topic;
    }

    public String getAnswer() {
        return answer;
    }
}

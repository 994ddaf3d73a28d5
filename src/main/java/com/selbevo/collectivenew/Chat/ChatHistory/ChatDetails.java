/*
 * Holds one chat-history reply as Gson maps it: the list of entries under chat_history plus the
 * reply's code and message, each read and replaced through a plain getter and setter.
 */
package com.selbevo.collectivenew.Chat.ChatHistory;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class ChatDetails {

    /**
     * The SerializedName keys must match the JSON exactly; a key missing from the reply leaves its
     * field null, and the boxed Integer can carry that null.
     */
    @SerializedName("chat_history")
    private List<ChatHistory> chatHistory;
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;

    public List<ChatHistory> getChatHistory() {
        return chatHistory;
    }

    public void setChatHistory(List<ChatHistory> chatHistory) {
        this.chatHistory = chatHistory;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}

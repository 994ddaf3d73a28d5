/*
 * Immutable pair set once in the constructor; either value may be null when the history entry it
 * came from lacked it.
 */
package com.selbevo.collectivenew.Chat;

/**
 * One row of the chat list (MultiTypeAdapter's chat mode): the topic asked and its answer.
 */
public final class ChatMessage {
    public final String topic;
    public final String answer;

    public ChatMessage(String topic, String answer) {
        this.topic = topic;
        this.answer = answer;
    }
}

/*
 * Plain mutable question record; answered and submitted both start false, and the media fields
 * link the question to its media.
 */
package com.selbevo.collectivenew.Models;

/** A quiz question with its four options and the media it belongs to. */
public final class QuestionItem {
    public String questionId;
    public String question;
    public String option1;
    public String option2;
    public String option3;
    public String option4;
    public String imageUrl;
    public String mediaId;
    public String mediaType;
    public String mediaLink;
    public boolean answered;
    public boolean submitted;
}

/*
 * Plain holder for one video quiz question: the setters fill the id, the text and the four
 * options, and readers use the public fields.
 */
package com.selbevo.collectivenew.Activites.Quiz;

/**
 * One question of a video quiz; selectedOption is the picked option letter "A".."D", or null.
 */
public final class QuizQuestion {
    /**
     * selectedOption has no setter, so it is written directly and starts as null.
     */
    public String id, question, option1, option2, option3, option4, selectedOption;

    public void setId(String id) {
        this.id = id;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setOption1(String option1) {
        this.option1 = option1;
    }

    public void setOption2(String option2) {
        this.option2 = option2;
    }

    public void setOption3(String option3) {
        this.option3 = option3;
    }

    public void setOption4(String option4) {
        this.option4 = option4;
    }
}

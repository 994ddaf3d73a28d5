package com.selbevo.collectivenew.Activites.Quiz;

/**
 * questionPos is zero-based. answer is the question's id, not the chosen option.
 */
public interface OptionSelectListener {
    void onOptionA(int questionPos, String answer);

    void onOptionB(int questionPos, String answer);

    void onOptionC(int questionPos, String answer);

    void onOptionD(int questionPos, String answer);
}

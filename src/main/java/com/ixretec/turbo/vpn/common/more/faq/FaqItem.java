/*
 * A question-and-answer pair, set only in the constructor and read through getters.
 */
package com.ixretec.turbo.vpn.common.more.faq;

public class FaqItem {
    private String question;
    private String answer;

    public FaqItem(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}

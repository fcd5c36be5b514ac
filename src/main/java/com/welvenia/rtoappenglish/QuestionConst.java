package com.welvenia.rtoappenglish;

/**
 * One question of the bank: its text, its three options and the text of the right option.
 */
public class QuestionConst {
    private final String question, option1, option2, option3, answer;

    public QuestionConst(String question, String option1, String option2, String option3, String answer) {
        this.question = question;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.answer = answer;
    }

    public String getQuestion() {
        return question;
    }

    public String getOption1() {
        return option1;
    }

    public String getOption2() {
        return option2;
    }

    public String getOption3() {
        return option3;
    }

    public String getAnswer() {
        return answer;
    }
}

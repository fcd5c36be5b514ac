package com.welvenia.rtoappenglish;

import android.content.Intent;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * The exam's screen over the whole bank in stored order: each tap says whether it was right, and
 * after the last question the menu opens.
 */
public class Practice extends Exam {

    @Override
    ArrayList<QuestionConst> loadQuestions() {
        return new DatabaseHandler(this).getAllQuestions();
    }

    @Override
    void answered(String answer) {
        String right = questionList.get(current).getAnswer();
        Toast.makeText(this, answer.equals(right) ? "Right answer" : "Wrong answer. Right answer: " + right,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    void finished() {
        startActivity(new Intent(Practice.this, OptionActivity.class));
        finish();
    }
}

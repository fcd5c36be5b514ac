/*
 * Runs a quiz screen. loadQuestions picks the list, and showQuestion fills the number, the text
 * and the three buttons for index current. One shared click listener passes the tapped text to
 * answered, steps current, and then either shows the next question or calls finished. The score
 * and five parallel lists grow by one entry per answer, so entry k of each list belongs to the
 * k-th question asked. Practice reuses this flow by overriding loadQuestions, answered and
 * finished.
 */
package com.welvenia.rtoappenglish;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A 15-question exam drawn at random from the bank. Each tapped option is recorded, and after the
 * last question Result is started with the score and the answer lists.
 */
public class Exam extends AppCompatActivity {
    TextView tvNumber, tvQuestion;
    Button btnOption1, btnOption2, btnOption3;
    ArrayList<QuestionConst> questionList;
    int current, score;
    ArrayList<String> questions = new ArrayList<>(), myanswer = new ArrayList<>(), correct = new ArrayList<>();
    ArrayList<Integer> image = new ArrayList<>(), numbers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam);
        tvNumber = findViewById(R.id.tvNumber);
        tvQuestion = findViewById(R.id.tvQuestion);
        btnOption1 = findViewById(R.id.btnOption1);
        btnOption2 = findViewById(R.id.btnOption2);
        btnOption3 = findViewById(R.id.btnOption3);
        // The list must be loaded before the first showQuestion, which reads index current (0 at
        // start).
        questionList = loadQuestions();
        View.OnClickListener option = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // answered has to run before current++ because it looks up the question at
                // current. On the 15th question of an exam, current becomes 15, fails the check,
                // and finished runs.
                answered(((Button) view).getText().toString());
                current++;
                if (current < questionList.size()) {
                    showQuestion();
                } else {
                    finished();
                }
            }
        };
        btnOption1.setOnClickListener(option);
        btnOption2.setOnClickListener(option);
        btnOption3.setOnClickListener(option);
        showQuestion();
    }

    ArrayList<QuestionConst> loadQuestions() {
        ArrayList<QuestionConst> all = new DatabaseHandler(this).getAllQuestions();
        Collections.shuffle(all);
        // Copies the first 15 questions of the shuffled bank, so the bank needs at least 15 rows.
        return new ArrayList<>(all.subList(0, 15));
    }

    void showQuestion() {
        QuestionConst question = questionList.get(current);
        tvNumber.setText("Question " + (current + 1) + " of " + questionList.size());
        tvQuestion.setText(question.getQuestion());
        btnOption1.setText(question.getOption1());
        btnOption2.setText(question.getOption2());
        btnOption3.setText(question.getOption3());
    }

    void answered(String answer) {
        QuestionConst question = questionList.get(current);
        // An answer is right only when the tapped button's text equals the stored answer text
        // exactly.
        boolean right = answer.equals(question.getAnswer());
        if (right) {
            score++;
        }
        questions.add(question.getQuestion());
        myanswer.add(answer);
        correct.add(question.getAnswer());
        image.add(right ? R.drawable.happyxxl : R.drawable.emoticonsad);
        // Question numbers are 1-based, so the first answer records 1.
        numbers.add(current + 1);
    }

    void finished() {
        // Hands the score and all five lists to Result, then closes the exam so that back does not
        // return to it.
        Intent result = new Intent(Exam.this, Result.class);
        result.putExtra("score", score);
        result.putStringArrayListExtra("questionnumbers", questions);
        result.putStringArrayListExtra("myanswer", myanswer);
        result.putStringArrayListExtra("Correct", correct);
        result.putIntegerArrayListExtra("Image", image);
        result.putIntegerArrayListExtra("Numbers", numbers);
        startActivity(result);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent main = new Intent(Exam.this, OptionActivity.class);
        startActivity(main);
        finish();
    }
}

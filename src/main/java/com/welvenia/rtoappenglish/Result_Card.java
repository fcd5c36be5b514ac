/*
 * Builds the answer card from five lists in the starting intent's extras. Position i of each list
 * becomes one row map holding a numbered question, the two labelled answers and the mark's
 * drawable id. SimpleAdapter then copies each map key into the view id at the same index of the
 * two arrays, using the card_row layout. Back opens the menu and closes this screen.
 */
package com.welvenia.rtoappenglish;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The answer card: one row for each asked question with the answer given, the right one and the
 * right/wrong mark, from the lists that Result hands on.
 */
public class Result_Card extends AppCompatActivity {
    ListView lvCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lvCard = new ListView(this);
        setContentView(lvCard);
        Bundle bundle = getIntent().getExtras();
        ArrayList<String> myanswerList = bundle.getStringArrayList("myanswerlist");
        ArrayList<String> questions = bundle.getStringArrayList("Questionnumbers");
        ArrayList<String> correctans = bundle.getStringArrayList("Correct");
        ArrayList<Integer> ivimage = bundle.getIntegerArrayList("image");
        ArrayList<Integer> number = bundle.getIntegerArrayList("numbers");
        ArrayList<Map<String, Object>> rows = new ArrayList<>();
        // The row count follows the questions list, and every other list is read at the same
        // index, so each one needs at least as many entries.
        for (int i = 0; i < questions.size(); i++) {
            Map<String, Object> row = new HashMap<>();
            row.put("question", number.get(i) + ". " + questions.get(i));
            row.put("myanswer", "Your answer: " + myanswerList.get(i));
            row.put("correct", "Correct answer: " + correctans.get(i));
            // The mark is stored as an Integer resource id, which SimpleAdapter sets as the
            // ImageView's image.
            row.put("image", ivimage.get(i));
            rows.add(row);
        }
        lvCard.setAdapter(new SimpleAdapter(this, rows, R.layout.card_row,
                new String[]{"question", "myanswer", "correct", "image"},
                new int[]{R.id.tvQuestion, R.id.tvMyAnswer, R.id.tvCorrect, R.id.ivMark}));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent main = new Intent(Result_Card.this, OptionActivity.class);
        startActivity(main);
        finish();
    }
}

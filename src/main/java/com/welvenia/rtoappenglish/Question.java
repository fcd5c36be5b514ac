/*
 * Shows the question list by adding a new QuestionFrag straight into the window's content root,
 * without a layout of its own, and uses the fragment's toString as the screen title. Back opens
 * the menu and closes this screen.
 */
package com.welvenia.rtoappenglish;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Hosts QuestionFrag, which lists the question bank, and takes its title from the fragment.
 */
public class Question extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QuestionFrag questionFrag = new QuestionFrag();
        setTitle(questionFrag.toString());
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, questionFrag).commit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent main = new Intent(Question.this, OptionActivity.class);
        startActivity(main);
        finish();
    }
}

/*
 * Fragment listing every stored question with its answer. Each time its view is created, it reads
 * all questions through DatabaseHandler and hands them to QuestionListAdapter, which also mixes
 * native ads into the rows.
 */
package com.welvenia.rtoappenglish;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class QuestionFrag extends Fragment {

    ListView lvQuestions;
    ArrayList<QuestionConst> questionList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.quest_frag,container,false);
        lvQuestions = view.findViewById(R.id.firstListView);
        DatabaseHandler db = new DatabaseHandler(getContext());
        questionList=db.getAllQuestions();
        lvQuestions.setAdapter(new QuestionListAdapter(getActivity(),questionList));
        return view;
    }

    /**
     * Returns a fixed label in place of the default class name and hash code.
     */
    @Override
    public String toString() {
        return "Questions";
    }
}

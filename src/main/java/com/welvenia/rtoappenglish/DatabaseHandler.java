/*
 * Creates the question table the first time the database is opened and fills it with one row per
 * line of the raw questions resource. It then reads every row back as QuestionConst objects, in
 * the order they were inserted. Raising the version passed to the helper makes onUpgrade drop the
 * table and reload the resource.
 */
package com.welvenia.rtoappenglish;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Scanner;

/**
 * The question bank: one table, filled on creation from res/raw/questions.txt, where each line is
 * the question, its three options and the right option's text, separated by '|'.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
    private final Context context;

    public DatabaseHandler(Context context) {
        super(context, "questions.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE questions (id INTEGER PRIMARY KEY, question TEXT, option1 TEXT, option2 TEXT, option3 TEXT, answer TEXT)");
        Scanner lines = new Scanner(context.getResources().openRawResource(R.raw.questions), "UTF-8");
        while (lines.hasNextLine()) {
            // Each line is split on a literal '|' (the backslash escapes the regex), and the
            // pieces bind in order to the five placeholders. The id is left out, so SQLite numbers
            // the rows 1, 2, 3 in file order.
            db.execSQL("INSERT INTO questions (question, option1, option2, option3, answer) VALUES (?, ?, ?, ?, ?)",
                    lines.nextLine().split("\\|"));
        }
        lines.close();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS questions");
        onCreate(db);
    }

    public ArrayList<QuestionConst> getAllQuestions() {
        ArrayList<QuestionConst> questions = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT question, option1, option2, option3, answer FROM questions ORDER BY id", null);
        while (cursor.moveToNext()) {
            questions.add(new QuestionConst(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4)));
        }
        cursor.close();
        // Closes the helper's database after the read, so the next call opens it again.
        close();
        return questions;
    }
}

/*
 * Robolectric tests that drive the app through its screens as a user would. Each test starts a
 * screen, taps views, and follows the intent that screen started by building the next activity
 * from it. start builds an activity and idles the looper, open goes through the menu,
 * assertStarted checks the target and that the source is finishing, and text, mark and answer read
 * or tap views by id. Delayed work on the main looper, such as the menu's reveal steps, only runs
 * when a test idles it.
 */
package com.welvenia.rtoappenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * These are the option button ids, in the order answer tries them.
     */
    static final int[] OPTIONS = {R.id.btnOption1, R.id.btnOption2, R.id.btnOption3};

    /**
     * setup drives the activity through create, start and resume. Idling then runs the tasks it
     * posted, such as the callback NativeAd.loadAd posts, before the test looks at any views.
     */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps a menu button and starts the screen that it asks for, as the system would. */
    static <T extends Activity> T open(int button, Class<T> screen) {
        OptionActivity menu = start(OptionActivity.class, null);
        menu.findViewById(button).performClick();
        assertStarted(menu, screen);
        return start(screen, shadowOf(menu).getNextStartedActivity());
    }

    static void assertStarted(Activity from, Class<?> screen) {
        // peek leaves the intent queued, so open can still take it afterwards with
        // getNextStartedActivity. The finishing check requires the source screen to close itself.
        assertEquals(screen.getName(), shadowOf(from).peekNextStartedActivity().getComponent().getClassName());
        assertTrue(from.isFinishing());
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static int mark(View parent, int id) {
        // Resolves which drawable resource the ImageView's image was created from, so marks
        // compare as resource ids.
        return shadowOf(((ImageView) parent.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Taps the option that is (or is not) the given answer. */
    static void answer(Activity screen, String answer, boolean right) {
        // With right true, this taps the first option whose text equals answer; with false, it
        // taps the first option that differs. For example, with options A, B, C and answer B, a
        // false tap hits A. If no option qualifies, nothing is tapped.
        for (int option : OPTIONS) {
            if (answer.equals(text(screen.getWindow().getDecorView(), option)) == right) {
                screen.findViewById(option).performClick();
                return;
            }
        }
    }

    @Test
    public void menuRevealsButtonsRecordsTheVisitAndAsksBeforeExit() {
        OptionActivity menu = Robolectric.buildActivity(OptionActivity.class).setup().get();
        // The container starts hidden. After 1300 ms btnDriving shows while btnRate is still
        // hidden, and 100 ms more reveals btnRate.
        assertEquals(View.INVISIBLE, menu.findViewById(R.id.MainContainer).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        assertTrue(menu.findViewById(R.id.btnDriving).isShown());
        assertEquals(View.INVISIBLE, menu.findViewById(R.id.btnRate).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(menu.findViewById(R.id.btnRate).isShown());
        // Reading with a default of true proves the menu wrote false under the "second" key.
        assertFalse(menu.getSharedPreferences("ShaPreferences", Context.MODE_PRIVATE).getBoolean("second", true));

        // Back arrives as a down event and an up event. Instead of finishing, the menu shows an
        // EXIT dialog, and its negative button dismisses the dialog while keeping the menu.
        menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(menu.isFinishing());
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("EXIT", text(exit.getWindow().getDecorView(), androidx.appcompat.R.id.alertTitle));
        exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(exit.isShowing());
        assertFalse(menu.isFinishing());
    }

    @Test
    public void appointmentAndRateOpenTheirAddressesAndKeepTheMenu() {
        OptionActivity menu = start(OptionActivity.class, null);
        // Both buttons start view intents for fixed addresses, the rating one for the app's own
        // package, and neither button closes the menu.
        menu.findViewById(R.id.btnAppoint).performClick();
        assertEquals("https://sarathi.nic.in:8443/SOWSlotBook/faces/index.jsp", shadowOf(menu).getNextStartedActivity().getDataString());
        menu.findViewById(R.id.btnRate).performClick();
        Intent rate = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.welvenia.rtoappenglish", rate.getDataString());
        assertFalse(menu.isFinishing());
    }

    @Test
    public void textPagesShowTheirOwnTextAndUpOpensTheMenu() {
        // pages and screens are matched by index: each button id, the string its page renders, and
        // the class that button opens.
        int[][] pages = {{R.id.btnProcedure, R.string.procedure}, {R.id.btnDoc, R.string.documents},
                {R.id.btnRtoCodes, R.string.rto_codes}, {R.id.btnDriving, R.string.driving_laws}};
        Class<?>[] screens = {Procedure.class, Documents.class, RtoCodes.class, driving_laws.class};
        for (int i = 0; i < pages.length; i++) {
            Procedure page = (Procedure) open(pages[i][0], screens[i].asSubclass(Activity.class));
            assertEquals(Html.fromHtml(page.getString(pages[i][1])).toString(), page.mLink.getText().toString());
            assertTrue(page.mLink.getUrls().length > 0);
            Toolbar toolbar = page.findViewById(R.id.toolbar);
            // The toolbar's ImageButton child is its navigation button. Clicking it must open the
            // menu and finish the page.
            for (int child = 0; child < toolbar.getChildCount(); child++) {
                if (toolbar.getChildAt(child) instanceof ImageButton) {
                    toolbar.getChildAt(child).performClick();
                }
            }
            assertStarted(page, OptionActivity.class);
        }
    }

    @Test
    public void questionsListEveryQuestionWithAnswerAndAdRows() {
        Question screen = open(R.id.btnQuestion, Question.class);
        assertEquals("Questions", screen.getTitle());
        ArrayList<QuestionConst> bank = new DatabaseHandler(screen).getAllQuestions();
        ListView list = screen.findViewById(R.id.firstListView);
        ListAdapter rows = list.getAdapter();
        // Four ad rows are mixed into the list, at positions 2, 6, 12 and 18.
        assertEquals(bank.size() + 4, rows.getCount());
        // question advances only on question rows, so row r shows bank entry r minus the number of
        // ads before it; for example, row 7 shows entry 5.
        int question = 0;
        for (int row = 0; row < rows.getCount(); row++) {
            View view = rows.getView(row, null, list);
            if (Arrays.asList(2, 6, 12, 18).contains(row)) {
                assertEquals("Test ad", text(view, R.id.tvAdTitle));
            } else {
                // endsWith allows a prefix in front of the question and answer texts.
                assertTrue(text(view, R.id.tvQuestion).endsWith(bank.get(question).getQuestion()));
                assertTrue(text(view, R.id.tvAnswer).endsWith(bank.get(question++).getAnswer()));
            }
        }
    }

    @Test
    public void examOfFifteenTapsEndsOnResultAndItsCard() {
        Exam exam = open(R.id.btnExam, Exam.class);
        ArrayList<Integer> marks = new ArrayList<>();
        for (int i = 0; i < 15; i++) {
            assertEquals("Question " + (i + 1) + " of 15", text(exam.getWindow().getDecorView(), R.id.tvNumber));
            // Only questions 0, 3, 6, 9 and 12 get the right answer, so the score is 5 and the
            // happy marks fall on those positions.
            answer(exam, exam.questionList.get(i).getAnswer(), i % 3 == 0);
            marks.add(i % 3 == 0 ? R.drawable.happyxxl : R.drawable.emoticonsad);
        }
        assertStarted(exam, Result.class);
        Bundle sent = shadowOf(exam).getNextStartedActivity().getExtras();
        assertEquals(5, sent.getInt("score"));
        assertEquals(marks, sent.getIntegerArrayList("Image"));
        // A set of size 15 means the 15 question texts all differ.
        assertEquals(15, new java.util.HashSet<>(sent.getStringArrayList("questionnumbers")).size());
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15), sent.getIntegerArrayList("Numbers"));

        // Result is started from the same extras the exam sent, and 5 is below the passing score
        // of 9.
        Result result = start(Result.class, new Intent().putExtras(sent));
        assertEquals("Your Score : 5\n\n Passing Score : 9", result.tvScore.getText().toString());
        result.findViewById(R.id.btnViewResult).performClick();
        assertStarted(result, Result_Card.class);
        ListAdapter rows = start(Result_Card.class, shadowOf(result).getNextStartedActivity()).lvCard.getAdapter();
        assertEquals(15, rows.getCount());
        // Row 14 is question 15. Since 14 % 3 is 2, it was answered wrong and shows the sad mark.
        View row = rows.getView(14, null, null);
        assertEquals("15. " + sent.getStringArrayList("questionnumbers").get(14), text(row, R.id.tvQuestion));
        assertEquals("Your answer: " + sent.getStringArrayList("myanswer").get(14), text(row, R.id.tvMyAnswer));
        assertEquals("Correct answer: " + sent.getStringArrayList("Correct").get(14), text(row, R.id.tvCorrect));
        assertEquals(R.drawable.emoticonsad, mark(row, R.id.ivMark));
    }

    @Test
    public void resultPassesFromNineAndGoesHome() {
        // A score of 9 is the lowest pass. A score of 8, and an intent with no score extra at all,
        // both fail.
        Result pass = start(Result.class, new Intent().putExtra("score", 9));
        assertTrue(pass.tvResult.getText().toString().startsWith("Congratulations"));
        assertEquals(R.drawable.happyxxl, mark(pass.activity_result, R.id.ivSmiley));
        pass.btnHome.performClick();
        assertStarted(pass, OptionActivity.class);

        for (Intent fail : new Intent[]{new Intent().putExtra("score", 8), new Intent().putExtra("other", 1)}) {
            Result result = start(Result.class, fail);
            assertEquals("You have failed", result.tvResult.getText().toString());
            assertEquals(R.drawable.emoticonsad, mark(result.activity_result, R.id.ivSmiley));
            // Back, like the home button, must open the menu.
            result.onBackPressed();
            assertStarted(result, OptionActivity.class);
        }
    }

    @Test
    public void practiceTellsRightFromWrongAndEndsOnTheMenu() {
        Practice practice = open(R.id.btnPractice, Practice.class);
        ArrayList<QuestionConst> bank = new DatabaseHandler(practice).getAllQuestions();
        // Practice walks the whole bank in stored order. Only the first tap is right, and each
        // tap's toast is checked.
        for (int i = 0; i < bank.size(); i++) {
            String right = bank.get(i).getAnswer();
            answer(practice, right, i == 0);
            assertEquals(i == 0 ? "Right answer" : "Wrong answer. Right answer: " + right, ShadowToast.getTextOfLatestToast());
        }
        assertStarted(practice, OptionActivity.class);
    }

    @Test
    public void lastMinuteShowsEveryTip() {
        RecycleActivity screen = open(R.id.btnLastMinute, RecycleActivity.class);
        String[] tips = screen.getResources().getStringArray(R.array.last_minute);
        // A child count equal to the number of tips means every row was laid out at once.
        assertEquals(tips.length, screen.rvTips.getChildCount());
        for (int i = 0; i < tips.length; i++) {
            assertEquals(tips[i], ((TextView) screen.rvTips.getChildAt(i)).getText().toString());
        }
    }
}

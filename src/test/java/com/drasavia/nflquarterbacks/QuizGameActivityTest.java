/*
 * Drives QuizGameActivity under Robolectric and checks its effects in three places: the GamePrefs
 * keys, the answers and scores tables in quiz.db, and the toasts and end dialog it shows. Helpers
 * seed the saved question number before a launch and read rows back through a separate read-only
 * connection. They also pick a button by parsing the question number from its label and looking
 * the answer up in the question XML.
 */
package com.drasavia.nflquarterbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuizGameActivityTest {

	/**
	 * The ids are listed in screen order, so labels[i] in assertShows belongs to BUTTONS[i].
	 */
	static final int[] BUTTONS = { R.id.Button_No1, R.id.Button_No2, R.id.Button_No3, R.id.Button_No4 };

	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("GamePrefs", Context.MODE_PRIVATE);
	}

	static QuizGameActivity launch() {
		return Robolectric.buildActivity(QuizGameActivity.class).setup().get();
	}

	/**
	 * The number is committed before launch, so the activity reads it while it is being created
	 * and resumes there.
	 */
	static QuizGameActivity launchAt(int questionNumber) {
		prefs().edit().putInt("CurQuestion", questionNumber).commit();
		return launch();
	}

	/** The rows of a query on the app's database, each row's columns joined with "|". */
	static List<String> rows(String sql) {
		Context context = RuntimeEnvironment.getApplication();
		List<String> rows = new ArrayList<>();
		// Opening a missing file read-only would fail, so before any write the result is an empty
		// list.
		if (!context.getDatabasePath("quiz.db").exists()) {
			return rows;
		}
		try (SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("quiz.db").getPath(),
				null, SQLiteDatabase.OPEN_READONLY); Cursor c = db.rawQuery(sql, null)) {
			while (c.moveToNext()) {
				List<String> columns = new ArrayList<>();
				for (int i = 0; i < c.getColumnCount(); i++) {
					// getString also returns INTEGER columns as text, so a count comes back as
					// "20".
					columns.add(c.getString(i));
				}
				rows.add(String.join("|", columns));
			}
		}
		return rows;
	}

	/** The correct answer of a question, as its question file gives it. */
	static String correctAnswer(int questionNumber) throws Exception {
		XmlResourceParser parser = RuntimeEnvironment.getApplication().getResources()
				.getXml(questionNumber < 16 ? R.xml.samplequestions : R.xml.samplequestions2);
		while (parser.next() != XmlResourceParser.END_DOCUMENT) {
			if ("question".equals(parser.getName())
					&& String.valueOf(questionNumber).equals(parser.getAttributeValue(null, "number"))) {
				// Only the first two characters of the text attribute are kept, and these are
				// compared with the button labels.
				return parser.getAttributeValue(null, "text").substring(0, 2);
			}
		}
		// Reaching the end of the document means no question element carries that number.
		throw new AssertionError("no question " + questionNumber);
	}

	static String text(QuizGameActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static String questionText(QuizGameActivity activity) {
		TextSwitcher switcher = activity.findViewById(R.id.TextSwitcher_QuestionText);
		return ((TextView) switcher.getCurrentView()).getText().toString();
	}

	static int pictureId(QuizGameActivity activity) {
		ImageSwitcher switcher = activity.findViewById(R.id.ImageSwitcher_QuestionImage);
		// The shadow remembers which resource id the drawable was created from, so pictures can be
		// compared by id.
		return shadowOf(((ImageView) switcher.getCurrentView()).getDrawable()).getCreatedFromResId();
	}

	/** Asserts the question number label, question text, picture and the four button labels. */
	static void assertShows(QuizGameActivity activity, int number, String question, int picture, String... labels) {
		assertEquals("Question: " + number, text(activity, R.id.TextView_Question_No));
		assertEquals(question, questionText(activity));
		assertEquals(picture, pictureId(activity));
		for (int i = 0; i < BUTTONS.length; i++) {
			assertEquals(labels[i], text(activity, BUTTONS[i]));
		}
	}

	/** Taps the button with the correct answer, or else one with another label. */
	static void answer(QuizGameActivity activity, boolean right) throws Exception {
		// "Question: " is ten characters long, so "Question: 7" yields 7.
		String correct = correctAnswer(Integer.parseInt(text(activity, R.id.TextView_Question_No).substring(10)));
		for (int id : BUTTONS) {
			Button button = activity.findViewById(id);
			// The first button whose match with the correct label equals right is clicked. For
			// question 1, with labels 10, 12, 14, 18 and the answer 12, true clicks the second
			// button and false clicks the first.
			if (button.getText().toString().equals(correct) == right) {
				button.performClick();
				return;
			}
		}
		// This is reached only when every label agrees, or every label disagrees, with the answer.
		throw new AssertionError("no button to answer " + right);
	}

	@Test
	public void launchShowsTheFirstQuestion() {
		QuizGameActivity activity = launch();

		assertShows(activity, 1, "Which jersey number did Tom Brady wear for the New England Patriots?",
				R.drawable.q1_image, "10", "12", "14", "18");
	}

	@Test
	public void launchResumesAtTheSavedQuestion() {
		// The seeded number 7 must show both question 7's text and its picture, not question 1's.
		QuizGameActivity activity = launchAt(7);

		assertShows(activity, 7, "Which jersey number did Johnny Unitas wear for the Baltimore Colts?",
				R.drawable.q7_image, "12", "16", "19", "14");
	}

	@Test
	public void rightAnswerScoresLogsAndShowsTheNextQuestion() throws Exception {
		QuizGameActivity activity = launch();
		answer(activity, true);

		assertEquals("Correct Answer", ShadowToast.getTextOfLatestToast());
		assertEquals(1, prefs().getInt("Score", 0));
		assertEquals(2, prefs().getInt("CurQuestion", 0));
		// The row holds the question number, its text, the correct label, the chosen label and the
		// result word.
		assertEquals(List.of("1|Which jersey number did Tom Brady wear for the New England Patriots?|12|12|Correct"),
				rows("SELECT number, question, correct, chosen, result FROM answers"));
		assertShows(activity, 2, "Which jersey number did Peyton Manning wear for the Indianapolis Colts?",
				R.drawable.q2_image, "16", "18", "10", "12");
	}

	@Test
	public void wrongAnswerKeepsTheScoreAndLogsIt() throws Exception {
		QuizGameActivity activity = launch();
		((Button) activity.findViewById(R.id.Button_No1)).performClick();

		assertEquals("Wrong Answer", ShadowToast.getTextOfLatestToast());
		assertEquals(0, prefs().getInt("Score", 0));
		// The first button, labelled 10, is the one tapped, so the log shows 12 as correct and 10
		// as chosen.
		assertEquals(List.of("1|12|10|Wrong"), rows("SELECT number, correct, chosen, result FROM answers"));
		assertEquals("Question: 2", text(activity, R.id.TextView_Question_No));
	}

	@Test
	public void answeringQuestion15ShowsQuestion16FromTheSecondFile() throws Exception {
		// This crosses the boundary between the two question files used in correctAnswer.
		QuizGameActivity activity = launchAt(15);
		answer(activity, true);

		assertShows(activity, 16, "Which jersey number did Josh Allen wear for the Buffalo Bills?",
				R.drawable.q16_image, "17", "10", "12", "13");
	}

	@Test
	public void playingAllThirtyQuestionsEndsTheQuizAndSavesTheScore() throws Exception {
		QuizGameActivity activity = launch();
		for (int n = 1; n <= 30; n++) {
			String question = questionText(activity);
			assertTrue(question, question.endsWith("?"));
			// Questions 1 to 20 are answered right and 21 to 30 wrong, so the final score is 20.
			answer(activity, n <= 20);
			assertEquals(n <= 20 ? "Correct Answer" : "Wrong Answer", ShadowToast.getTextOfLatestToast());
		}

		assertEquals(30, rows("SELECT * FROM answers").size());
		assertEquals(List.of("20"), rows("SELECT COUNT(*) FROM answers WHERE result = 'Correct'"));
		assertEquals(activity.getString(R.string.no_questions) + "Score: 20", questionText(activity));
		assertEquals(R.drawable.noquestion, pictureId(activity));
		for (int id : BUTTONS) {
			assertEquals(View.INVISIBLE, activity.findViewById(id).getVisibility());
		}
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// 20 of 30 is 66.7%, which the dialog shows as 67.
		assertEquals("No More Questions!\nScore: 20 (67%)", shadowOf(dialog).getMessage().toString());
		List<String> scores = rows("SELECT score, name, date FROM scores");
		assertEquals(1, scores.size());
		assertTrue(scores.get(0), scores.get(0).matches("20\\|Default\\|\\d{2}\\d{1,2}\\d{4} \\d{1,2}:\\d{2}"));
		// With no nickname stored beforehand, the quiz is expected to leave "Default" under that
		// key.
		assertEquals("Default", prefs().getString("Default", ""));
	}

	@Test
	public void showingTheEndScreenAgainSavesNoSecondScore() {
		// A nickname and score are seeded so the saved row can be recognised.
		prefs().edit().putString("Default", "Pat").putInt("Score", 4).commit();
		launchAt(31);
		// Nothing resets the saved question, so the second launch also opens the end screen, and
		// exactly one scores row must remain.
		launch();

		List<String> scores = rows("SELECT score, name FROM scores");
		assertEquals(List.of("4|Pat"), scores);
	}

	@Test
	public void tryAgainClearsProgressAndRestartsAtTheFirstQuestion() throws Exception {
		QuizGameActivity activity = launchAt(30);
		answer(activity, true);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Work posted by the dialog's button runs only when the main looper is idled.
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(1, prefs().getInt("CurQuestion", 0));
		assertEquals(0, prefs().getInt("Score", -1));
		assertEquals(0, prefs().getInt("0", -1));
		// The answer log must be emptied, not just hidden, for the restarted quiz to log from row
		// one.
		assertEquals(0, rows("SELECT * FROM answers").size());
		assertTrue(activity.isFinishing());
		// The game finishes itself and starts a new instance; building that instance from the
		// recorded intent imitates the restart.
		Intent restart = shadowOf(activity).getNextStartedActivity();
		QuizGameActivity restarted = Robolectric.buildActivity(QuizGameActivity.class, restart).setup().get();
		assertEquals("Question: 1", text(restarted, R.id.TextView_Question_No));
		answer(restarted, true);
		// Only the restarted quiz's first answer should be in the log.
		assertEquals(List.of("1|Correct"), rows("SELECT number, result FROM answers"));
	}

	@Test
	public void mainMenuClosesTheGameScreen() throws Exception {
		QuizGameActivity activity = launchAt(30);
		answer(activity, true);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// The negative button is the dialog's main-menu choice, and it must finish the game
		// without starting anything.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(activity.isFinishing());
	}
}

/*
 * Runs a quiz whose questions come from two XML resources, one loaded at a time into a map keyed
 * by question number. The current question number, the running score and a "score already saved"
 * flag live in shared preferences, so a quiz resumes where it left off. Each answer button click
 * checks the button's text against the stored answer and advances the saved question number. It
 * then logs the answer to one database, loads the next XML batch if needed, and shows the next
 * question. When no next question exists, the final score goes once to a second database and a
 * dialog offers a restart or exit.
 */
package com.drasavia.nflquarterbacks;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.GregorianCalendar;
import java.util.Hashtable;

import org.xmlpull.v1.XmlPullParserException;

public class QuizGameActivity extends QuizActivity {

	/**
	 * Holds only the batch parsed last; loadQuestionBatch clears it first, so a question outside
	 * that batch is missing until its batch is loaded.
	 */
	Hashtable<Integer, Question> mQuestions;
	SharedPreferences mGameSettings;
	/**
	 * Name recorded with a final score; filled from the "Default" preference in updateScore.
	 */
	private String mUserName = "";
	/**
	 * Denominator for the percentage in handleResetQuestions, so it must equal the number of
	 * questions across both XML files.
	 */
	public int totalQuestions = 30;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game);

		// All four buttons pass their own current label as the chosen answer, so an answer counts
		// as correct only when the label text equals the two-character answer exactly.
		Button no1Button = findViewById(R.id.Button_No1);
		no1Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				handleAnswerAndShowNextQuestion(no1Button.getText().toString());
			}

		});

		Button no2Button = findViewById(R.id.Button_No2);
		no2Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				handleAnswerAndShowNextQuestion(no2Button.getText().toString());
			}

		});

		Button no3Button = findViewById(R.id.Button_No3);
		no3Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				handleAnswerAndShowNextQuestion(no3Button.getText().toString());
			}

		});

		Button no4Button = findViewById(R.id.Button_No4);
		no4Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				handleAnswerAndShowNextQuestion(no4Button.getText().toString());
			}

		});

		mGameSettings = getSharedPreferences("GamePrefs", Context.MODE_PRIVATE);

		mQuestions = new Hashtable<Integer, Question>(15);

		// A stored value of 0 (or no value) means a fresh game, so the counter starts at 1 and is
		// saved; any other value resumes that question.
		int startingQuestionNumber = mGameSettings.getInt("CurQuestion", 0);
		if (startingQuestionNumber == 0) {
			SharedPreferences.Editor editor = mGameSettings.edit();
			editor.putInt("CurQuestion", 1);
			editor.commit();
			startingQuestionNumber = 1;
		}

		try {
			// The start number picks the XML file, so a game resumed at question 20 loads the
			// second batch directly.
			loadQuestionBatch(startingQuestionNumber);
		} catch (Exception e) {
			Log.e("Trivia Quiz Log", "Loading initial question batch failed", e);
		}

		Animation in = AnimationUtils.loadAnimation(this,
				android.R.anim.fade_in);
		Animation out = AnimationUtils.loadAnimation(this,
				android.R.anim.fade_out);

		// Each switcher needs its factory before any text or image is set, since the factory
		// builds the child views they swap between.
		TextSwitcher questionTextSwitcher = findViewById(R.id.TextSwitcher_QuestionText);
		questionTextSwitcher.setInAnimation(in);
		questionTextSwitcher.setOutAnimation(out);
		questionTextSwitcher.setFactory(new MyTextSwitcherFactory());

		ImageSwitcher questionImageSwitcher = findViewById(R.id.ImageSwitcher_QuestionImage);
		questionImageSwitcher.setInAnimation(in);
		questionImageSwitcher.setOutAnimation(out);
		questionImageSwitcher.setFactory(new MyImageSwitcherFactory());

		// A missing start question, for example after the last question was answered and the
		// activity reopened, goes straight to the end-of-game handling.
		if (mQuestions.containsKey(startingQuestionNumber)) {
			questionTextSwitcher
					.setCurrentText(getQuestionText(startingQuestionNumber));
			Drawable image = getQuestionImageDrawable(startingQuestionNumber);
			questionImageSwitcher.setImageDrawable(image);
			getButtLabels(startingQuestionNumber);
		} else {
			handleNoQuestions();
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.gameoptions, menu);
		MenuItem item = menu.findItem(R.id.help_menu_item);
		item.setIntent(new Intent(this, QuizHelpActivity.class));
		item = menu.findItem(R.id.settings_menu_item);
		item.setIntent(new Intent(this, QuizSettingsActivity.class));
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		startActivity(item.getIntent());
		return true;
	}

	/**
	 * Builds each TextView the question switcher flips between, centred and styled from the title
	 * colour and size resources with a shadow.
	 */
	private class MyTextSwitcherFactory implements ViewSwitcher.ViewFactory {
		public View makeView() {
			TextView textView = new TextView(QuizGameActivity.this);
			textView.setGravity(Gravity.CENTER);
			Resources res = getResources();
			float dimension = res.getDimension(R.dimen.game_question_size);
			int titleColor = res.getColor(R.color.title_color);
			int shadowColor = res.getColor(R.color.title_glow);
			textView.setTextSize(dimension);
			textView.setTextColor(titleColor);
			textView.setShadowLayer(10, 5, 5, shadowColor);
			return textView;
		}
	}

	/**
	 * Builds each ImageView the image switcher uses, scaled to fit the whole frame.
	 */
	private class MyImageSwitcherFactory implements ViewSwitcher.ViewFactory {
		public View makeView() {
			ImageView imageView = new ImageView(QuizGameActivity.this);
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			imageView.setLayoutParams(new ImageSwitcher.LayoutParams(
					FrameLayout.LayoutParams.FILL_PARENT,
					FrameLayout.LayoutParams.FILL_PARENT));
			return imageView;
		}
	}

	/**
	 * One parsed question: its number, its text with the answer prefix removed, its two-character
	 * answer and the packed eight-character button label string.
	 */
	private class Question {
		int mNumber;
		String mText;
		String mcorrAns;
		String mbuttLabel;

		public Question(int questionNum, String questionText,
				String questioncorrAns, String buttLabel) {
			mNumber = questionNum;
			mText = questionText;
			mcorrAns = questioncorrAns;
			mbuttLabel = buttLabel;
		}
	}

	private void handleAnswerAndShowNextQuestion(String chosenAnswer) {

		// Both question numbers come from the value saved before this click, so with CurQuestion
		// at 15 the answer is scored against question 15 and question 16 is shown next.
		int curScore = mGameSettings.getInt("Score", 0);
		int nextQuestionNumber = mGameSettings.getInt("CurQuestion", 1) + 1;
		int currentQuestionNumber = mGameSettings.getInt("CurQuestion", 1);

		SharedPreferences.Editor editor = mGameSettings.edit();
		// The counter is advanced and saved before scoring, so an interruption after this point
		// resumes at the next question.
		editor.putInt("CurQuestion", nextQuestionNumber);
		editor.commit();

		// Get the correct answer of the current question
		String corrAns = getQuestioncorrAns(currentQuestionNumber);

		String result = "Wrong";
		
		// The same editor is reused after its first commit; the score change is written by the
		// second commit below.
		if (corrAns.equals(chosenAnswer)) {
			editor.putInt("Score", curScore + 1);
			result = "Correct";
		}

		editor.commit();

		ProgressDialog dialog = new ProgressDialog(this);
		dialog.setMessage("");
		dialog.setIndeterminate(true);
		dialog.setCancelable(false);
		dialog.show();

		String questionText = null;
		Question curQuestion = mQuestions.get(currentQuestionNumber);
		if (curQuestion != null) {
			questionText = curQuestion.mText;
		}

		// Every answer, right or wrong, is recorded with its question text, correct answer, chosen
		// answer and result.
		DBAdapter2 db = new DBAdapter2(this);
		db.open2();
		db.insertUser2(currentQuestionNumber, questionText, corrAns, chosenAnswer,
				result);
		db.close2();

		dialog.dismiss();
		
		Toast toast = Toast.makeText(this, result + " Answer", Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		toast.show();

		// Crossing from question 15 to 16 misses the map and loads the second file; after the last
		// question the reload finds nothing and falls through to handleNoQuestions.
		if (!mQuestions.containsKey(nextQuestionNumber)) {
			try {
				loadQuestionBatch(nextQuestionNumber);
			} catch (Exception e) {
				Log.e("Trivia Quiz Log", "Loading updated question batch failed",
						e);
			}
		}

		if (mQuestions.containsKey(nextQuestionNumber)) {
			TextSwitcher questionTextSwitcher = findViewById(R.id.TextSwitcher_QuestionText);
			questionTextSwitcher.setText(getQuestionText(nextQuestionNumber));

			ImageSwitcher questionImageSwitcher = findViewById(R.id.ImageSwitcher_QuestionImage);
			Drawable image = getQuestionImageDrawable(nextQuestionNumber);
			questionImageSwitcher.setImageDrawable(image);
			getButtLabels(nextQuestionNumber);
		} else {
			handleNoQuestions();
		}

	}

	private void handleNoQuestions() {
		// The score text is appended to the no-questions string resource in the question area.
		String text = "Score: " + mGameSettings.getInt("Score", 0);

		TextSwitcher questionTextSwitcher = findViewById(R.id.TextSwitcher_QuestionText);
		questionTextSwitcher.setText(getResources().getText(R.string.no_questions)
				+ text);

		ImageSwitcher questionImageSwitcher = findViewById(R.id.ImageSwitcher_QuestionImage);
		questionImageSwitcher.setImageResource(R.drawable.noquestion);

		Button no1Button = findViewById(R.id.Button_No1);
		no1Button.setVisibility(View.INVISIBLE);

		Button no2Button = findViewById(R.id.Button_No2);
		no2Button.setVisibility(View.INVISIBLE);

		Button no3Button = findViewById(R.id.Button_No3);
		no3Button.setVisibility(View.INVISIBLE);

		Button no4Button = findViewById(R.id.Button_No4);
		no4Button.setVisibility(View.INVISIBLE);
		
		// The preference key "0" is a flag set to 1 by updateScore, so reopening a finished game
		// does not insert the final score a second time; resetDatabase clears it.
		int scoreSaved = mGameSettings.getInt("0", 0);
		if (scoreSaved == 0) {updateScore();}
		
		// The end dialog is shown on every call, even when the score was already saved.
		handleResetQuestions();
	}

	private void handleResetQuestions() {
		int myScore = mGameSettings.getInt("Score", 0);
		DecimalFormat dec = new DecimalFormat("#");
		// For example a score of 7 gives 7/30*100 = 23.33, which the "#" pattern formats as "23"
		// before it is parsed back to an int.
		double myPerc = ((double) myScore/totalQuestions)*100;	
		int percentage = Integer.valueOf(dec.format(myPerc));
			
		AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
		alertbox
				.setMessage("No More Questions!" + "\nScore: "
						+ myScore + " (" + percentage + "%)")
				.setCancelable(false)
				.setPositiveButton("Try Again",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								// Try Again clears progress, then relaunches this activity with
								// its own intent so onCreate starts again at question 1.
								resetDatabase();
								Intent intent = getIntent();
								finish();
								startActivity(intent);
							}
						})

				.setNegativeButton("Main Menu",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								// Main Menu only closes this activity; the saved question number
								// stays past the end, so reopening lands on the end screen again.
								dialog.cancel();
								finish();
							}
						});

		alertbox.show();
	}

	private void resetDatabase() {
		// Resets the counter, score and saved-score flag together, then empties the per-answer log
		// table.
		SharedPreferences.Editor editor = mGameSettings.edit();
		editor.putInt("CurQuestion", 1);
		editor.putInt("Score", 0);
		editor.putInt("0", 0);
		editor.commit();
		
		DBAdapter2 db = new DBAdapter2(this);
		db.open2();
		db.delete_table2();
		db.close2();

	}
	
	private void updateScore() {
		// An empty stored name is replaced by "Default" and handled by updateUser, which both
		// records the score and stores the name; any stored name records the score here.
		mUserName = mGameSettings.getString("Default", "");
		
		if (mUserName.equals("")) {
			mUserName = "Default";
			updateUser();
			
		} else {
			GregorianCalendar gregorianCalendar = new GregorianCalendar();
			StringBuffer tmp = new StringBuffer();
			
			// The timestamp has a two-digit month, then the day, year, a space, the hour and a
			// two-digit minute; day and hour are not padded.
			if (gregorianCalendar.get(GregorianCalendar.MONTH) + 1 < 10)
				tmp.append("0");
			tmp.append(gregorianCalendar.get(GregorianCalendar.MONTH) + 1);
			tmp.append(gregorianCalendar.get(GregorianCalendar.DAY_OF_MONTH));
			tmp.append(gregorianCalendar.get(GregorianCalendar.YEAR));
			tmp.append(" ");
			tmp.append(gregorianCalendar.get(GregorianCalendar.HOUR_OF_DAY));

			tmp.append(":");
			if (gregorianCalendar.get(GregorianCalendar.MINUTE) < 10)
				tmp.append("0");
			tmp.append(gregorianCalendar.get(GregorianCalendar.MINUTE));

			DBAdapter db = new DBAdapter(this);
			db.open();
			db.insertUser(mGameSettings.getInt("Score", 0), mUserName,
					tmp + "");
			db.close();
		}
					
		SharedPreferences.Editor editor = mGameSettings.edit();
		// Marks the final score as saved for both branches above.
		editor.putInt("0", 1);
		editor.commit();

	}
	
	/**
	 * Records the current score under mUserName with a timestamp in the same format as
	 * updateScore, then saves the name under "Default" so later games take the other branch.
	 */
	private void updateUser() {

			GregorianCalendar gregorianCalendar = new GregorianCalendar();
			StringBuffer tmp = new StringBuffer();
			
			if (gregorianCalendar.get(GregorianCalendar.MONTH) + 1 < 10)
				tmp.append("0");
			tmp.append(gregorianCalendar.get(GregorianCalendar.MONTH) + 1);
			tmp.append(gregorianCalendar.get(GregorianCalendar.DAY_OF_MONTH));
			tmp.append(gregorianCalendar.get(GregorianCalendar.YEAR));
			tmp.append(" ");
			tmp.append(gregorianCalendar.get(GregorianCalendar.HOUR_OF_DAY));

			tmp.append(":");
			if (gregorianCalendar.get(GregorianCalendar.MINUTE) < 10)
				tmp.append("0");
			tmp.append(gregorianCalendar.get(GregorianCalendar.MINUTE));

			DBAdapter db = new DBAdapter(this);
			db.open();
			db.insertUser(mGameSettings.getInt("Score", 0), mUserName,
					tmp + "");
			db.close();
			
			SharedPreferences.Editor editor = mGameSettings.edit();
			editor.putString("Default", mUserName);
			editor.commit();
	}

	/**
	 * Also updates the question-number label, but only when the question is in the loaded batch;
	 * otherwise it returns null and leaves the label alone.
	 */
	private String getQuestionText(Integer questionNumber) {
		String text = null;
		Question curQuestion = mQuestions.get(questionNumber);
		TextView tv = findViewById(R.id.TextView_Question_No);
		if (curQuestion != null) {
			text = curQuestion.mText;
			tv.setText("Question: " + questionNumber.toString());
		}
		
		return text;
	}

	/**
	 * Returns null when the question is not in the loaded batch.
	 */
	private String getQuestioncorrAns(Integer questionNumber) {
		String ans = null;
		Question curQuestion = mQuestions.get(questionNumber);
		if (curQuestion != null) {
			ans = curQuestion.mcorrAns;
		}
		return ans;
	}
	
	/**
	 * Splits the packed label string into four two-character button labels: characters 0–1, 2–3,
	 * 4–5 and 6–7. The string must hold at least eight characters.
	 */
	private String getButtLabels(Integer questionNumber) {
		String buttLabels = null;
		Button no1Button = findViewById(R.id.Button_No1);
		Button no2Button = findViewById(R.id.Button_No2);
		Button no3Button = findViewById(R.id.Button_No3);
		Button no4Button = findViewById(R.id.Button_No4);
		
		Question curQuestion = mQuestions.get(questionNumber);
		if (curQuestion != null) {
			buttLabels = curQuestion.mbuttLabel;
			
			no1Button.setText(buttLabels.substring(0, 2));
			no2Button.setText(buttLabels.substring(2, 4));
			no3Button.setText(buttLabels.substring(4, 6));
			no4Button.setText(buttLabels.substring(6, 8));
			
		}

		return buttLabels;
	}
	
	/**
	 * Numbers 1 to 30 each map to their own image and any other number gives null; a failure while
	 * loading falls back to the no-question image.
	 */
	private Drawable getQuestionImageDrawable(int questionNumber) {
		Drawable image;
		try {
			image = null;

			if (questionNumber == 1) {image = getResources().getDrawable(R.drawable.q1_image);}
			else if (questionNumber == 2) {image = getResources().getDrawable(R.drawable.q2_image);}
			else if (questionNumber == 3) {image = getResources().getDrawable(R.drawable.q3_image);}
			else if (questionNumber == 4) {image = getResources().getDrawable(R.drawable.q4_image);}
			else if (questionNumber == 5) {image = getResources().getDrawable(R.drawable.q5_image);}
			else if (questionNumber == 6) {image = getResources().getDrawable(R.drawable.q6_image);}
			else if (questionNumber == 7) {image = getResources().getDrawable(R.drawable.q7_image);}
			else if (questionNumber == 8) {image = getResources().getDrawable(R.drawable.q8_image);}
			else if (questionNumber == 9) {image = getResources().getDrawable(R.drawable.q9_image);}
			else if (questionNumber == 10) {image = getResources().getDrawable(R.drawable.q10_image);}
			else if (questionNumber == 11) {image = getResources().getDrawable(R.drawable.q11_image);}
			else if (questionNumber == 12) {image = getResources().getDrawable(R.drawable.q12_image);}
			else if (questionNumber == 13) {image = getResources().getDrawable(R.drawable.q13_image);}
			else if (questionNumber == 14) {image = getResources().getDrawable(R.drawable.q14_image);}
			else if (questionNumber == 15) {image = getResources().getDrawable(R.drawable.q15_image);}
			else if (questionNumber == 16) {image = getResources().getDrawable(R.drawable.q16_image);}
			else if (questionNumber == 17) {image = getResources().getDrawable(R.drawable.q17_image);}
			else if (questionNumber == 18) {image = getResources().getDrawable(R.drawable.q18_image);}
			else if (questionNumber == 19) {image = getResources().getDrawable(R.drawable.q19_image);}
			else if (questionNumber == 20) {image = getResources().getDrawable(R.drawable.q20_image);}
			else if (questionNumber == 21) {image = getResources().getDrawable(R.drawable.q21_image);}
			else if (questionNumber == 22) {image = getResources().getDrawable(R.drawable.q22_image);}
			else if (questionNumber == 23) {image = getResources().getDrawable(R.drawable.q23_image);}
			else if (questionNumber == 24) {image = getResources().getDrawable(R.drawable.q24_image);}
			else if (questionNumber == 25) {image = getResources().getDrawable(R.drawable.q25_image);}
			else if (questionNumber == 26) {image = getResources().getDrawable(R.drawable.q26_image);}
			else if (questionNumber == 27) {image = getResources().getDrawable(R.drawable.q27_image);}
			else if (questionNumber == 28) {image = getResources().getDrawable(R.drawable.q28_image);}
			else if (questionNumber == 29) {image = getResources().getDrawable(R.drawable.q29_image);}
			else if (questionNumber == 30) {image = getResources().getDrawable(R.drawable.q30_image);}
			
		} catch (Exception e) {
			Log.e("Trivia Quiz Log", "Decoding Bitmap stream failed.");
			image = getResources().getDrawable(R.drawable.noquestion);
		}

		return image;
	}

	private void loadQuestionBatch(int startQuestionNumber)
			throws XmlPullParserException, IOException {

		// Only one batch is held at a time, so loading the second file drops questions 1 to 15.
		mQuestions.clear();
		XmlResourceParser questionBatch;
		
		// Start numbers below 16 read the first file and all others the second, which ties the
		// file split to question 16.
		if (startQuestionNumber < 16) {
			questionBatch = getResources().getXml(R.xml.samplequestions);
		} else {
			questionBatch = getResources().getXml(R.xml.samplequestions2);
		}
		
		// Starting at -1 matches no event, so the first pass only calls next() to read the first
		// real event.
		int eventType = -1;

		while (eventType != XmlResourceParser.END_DOCUMENT) {
			if (eventType == XmlResourceParser.START_TAG
					&& questionBatch.getName().equals("question")) {
				String questionNumber = questionBatch.getAttributeValue(null,
						"number");
				// The number attribute must parse as an integer; it becomes the map key used by
				// all the lookups.
				Integer questionNum = new Integer(questionNumber);

				String questionText = questionBatch.getAttributeValue(null,
						"text");
				String questioncorrAns = questionBatch.getAttributeValue(null,
						"text");
				
				// The first 2 characters of the text attribute hold the correct answer
				questionText = questionText.substring(2);
				// Both values come from the same text attribute: a text of "XYrest" gives the
				// answer "XY" and the question text "rest".
				questioncorrAns = questioncorrAns.substring(0, 2);
				String buttLabel = questionBatch.getAttributeValue(null,
						"buttons");
				
				mQuestions.put(questionNum, new Question(questionNum,
						questionText, questioncorrAns, buttLabel));
			}
			eventType = questionBatch.next();
		}
		// Releases the parser once END_DOCUMENT is reached; an exception thrown earlier skips this
		// call and goes to the caller's catch.
		questionBatch.close();
	}
}

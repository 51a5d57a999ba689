/*
 * Loads the raw help resource into the help screen's text view once, when the screen is created.
 */
package com.drasavia.nflquarterbacks;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Shows the help text of res/raw/quizhelp. */
public class QuizHelpActivity extends QuizActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);

		TextView helpText = findViewById(R.id.TextView_HelpText);
		// try-with-resources closes the stream even when reading fails. readAllBytes reads the
		// whole file, which is then decoded as UTF-8.
		try (InputStream in = getResources().openRawResource(R.raw.quizhelp)) {
			helpText.setText(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		} catch (IOException e) {
			// On a read failure the error is only logged, and the view keeps the text its layout
			// gave it.
			Log.e("Trivia Quiz Log", "Reading the help text failed", e);
		}
	}
}

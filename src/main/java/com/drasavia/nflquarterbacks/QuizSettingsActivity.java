/*
 * Loads the saved nickname into the text field when the screen opens and writes the field back
 * whenever the screen pauses. Both steps use the same GamePrefs file.
 */
package com.drasavia.nflquarterbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

/**
 * Edits the nickname that the end of the quiz saves the score under: GamePrefs key "Default",
 * stored when the player leaves this screen.
 */
public class QuizSettingsActivity extends QuizActivity {

	SharedPreferences mGameSettings;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);

		mGameSettings = getSharedPreferences("GamePrefs", Context.MODE_PRIVATE);
		EditText nicknameText = findViewById(R.id.EditText_Nickname);
		// The field is empty when no nickname has been saved yet.
		nicknameText.setText(mGameSettings.getString("Default", ""));
	}

	@Override
	protected void onPause() {
		super.onPause();
		EditText nicknameText = findViewById(R.id.EditText_Nickname);
		SharedPreferences.Editor editor = mGameSettings.edit();
		editor.putString("Default", nicknameText.getText().toString());
		// commit writes synchronously, so a screen opened right after this pause already reads the
		// new nickname.
		editor.commit();
	}
}

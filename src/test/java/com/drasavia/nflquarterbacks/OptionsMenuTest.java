/*
 * Checks the game screen's options menu from start to finish. Each test selects one menu item,
 * asserts which activity the resulting intent names, and then builds that activity from the
 * intent. The settings test then carries the nickname through to the end of the quiz, where it
 * names the saved score row.
 */
package com.drasavia.nflquarterbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

/**
 * RobolectricTestRunner gives each test a fresh application, so preferences and the database start
 * empty.
 */
@RunWith(RobolectricTestRunner.class)
public class OptionsMenuTest {

	/** Builds the game's options menu and selects one item, as the action bar does. */
	static Intent choose(int menuItemId) {
		// The game is fully set up first, so the menu handlers run against a live activity.
		QuizGameActivity game = QuizGameActivityTest.launch();
		Menu menu = new RoboMenu(game);
		// Calling onCreateOptionsMenu fills the empty RoboMenu, so findItem can find the item ids.
		game.onCreateOptionsMenu(menu);
		game.onOptionsItemSelected(menu.findItem(menuItemId));
		// No real navigation takes place. Robolectric records the started intent, and this returns
		// it.
		return shadowOf(game).getNextStartedActivity();
	}

	@Test
	public void helpOpensTheHelpText() {
		Intent intent = choose(R.id.help_menu_item);
		assertEquals(QuizHelpActivity.class.getName(), intent.getComponent().getClassName());

		QuizHelpActivity help = Robolectric.buildActivity(QuizHelpActivity.class, intent).setup().get();
		String text = ((TextView) help.findViewById(R.id.TextView_HelpText)).getText().toString();
		assertTrue(text, text.startsWith("How to play"));
	}

	@Test
	public void nicknameFromSettingsNamesTheSavedScore() {
		Intent intent = choose(R.id.settings_menu_item);
		assertEquals(QuizSettingsActivity.class.getName(), intent.getComponent().getClassName());

		ActivityController<QuizSettingsActivity> settings = Robolectric.buildActivity(QuizSettingsActivity.class, intent).setup();
		((EditText) settings.get().findViewById(R.id.EditText_Nickname)).setText("Sam");
		// The pause step runs onPause, which commits the nickname before the screen is torn down.
		settings.pause().stop().destroy();
		// The fresh instance can only show the nickname if it reads it back from GamePrefs.
		QuizSettingsActivity reopened = Robolectric.buildActivity(QuizSettingsActivity.class, intent).setup().get();
		assertEquals("Sam", ((EditText) reopened.findViewById(R.id.EditText_Nickname)).getText().toString());

		// The score is seeded directly, so no questions need to be played.
		QuizGameActivityTest.prefs().edit().putInt("Score", 3).commit();
		// Question 31 lies past the 30 questions, so the launch goes straight to the end screen,
		// which saves the score under the nickname.
		QuizGameActivityTest.launchAt(31);
		assertEquals(List.of("3|Sam"), QuizGameActivityTest.rows("SELECT score, name FROM scores"));
	}
}

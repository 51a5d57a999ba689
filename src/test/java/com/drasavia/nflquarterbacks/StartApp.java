/*
 * Asks the package manager for the launch intent, loads the named class, and builds it with
 * Robolectric's full setup. It then prints the question label, the shown question text and the
 * four button labels in brackets.
 */
package com.drasavia.nflquarterbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextSwitcher;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: starts the manifest's launcher activity under Robolectric and
 * prints what the screen shows. Surefire's default includes leave it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The launcher comes from the manifest, not from a fixed class.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass throws ClassCastException if the named class is not an Activity.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

		// The launcher's layout must contain the game screen's views, because these lookups use
		// the game's ids.
		System.out.println(((TextView) activity.findViewById(R.id.TextView_Question_No)).getText());
		TextSwitcher question = activity.findViewById(R.id.TextSwitcher_QuestionText);
		// TextSwitcher keeps two TextViews, and only the current one holds the question being
		// shown.
		System.out.println(((TextView) question.getCurrentView()).getText());
		for (int id : new int[] { R.id.Button_No1, R.id.Button_No2, R.id.Button_No3, R.id.Button_No4 }) {
			System.out.println("[" + ((Button) activity.findViewById(id)).getText() + "]");
		}
	}
}

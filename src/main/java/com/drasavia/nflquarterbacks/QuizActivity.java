package com.drasavia.nflquarterbacks;

import android.app.Activity;

/** The base class of the quiz's screens. */
public class QuizActivity extends Activity {
}

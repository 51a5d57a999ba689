/*
 * Keeps the answer log for the quiz in progress. It opens quiz.db through its own
 * DBAdapter.DatabaseHelper, so the answers table exists once either adapter has opened the file.
 * Call open2 before insertUser2 or delete_table2, and close2 afterwards.
 */
package com.drasavia.nflquarterbacks;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/** The answer log: one row for each answer given in the current quiz. */
public class DBAdapter2 {

	private final DBAdapter.DatabaseHelper mHelper;
	private SQLiteDatabase mDb;

	public DBAdapter2(Context context) {
		// This is a separate helper object, but it opens the same file name and version as
		// DBAdapter's helper.
		mHelper = new DBAdapter.DatabaseHelper(context);
	}

	public void open2() {
		mDb = mHelper.getWritableDatabase();
	}

	public void insertUser2(int number, String questionText, String correctAnswer,
			String chosenAnswer, String result) {
		ContentValues values = new ContentValues();
		values.put("number", number);
		values.put("question", questionText);
		values.put("correct", correctAnswer);
		values.put("chosen", chosenAnswer);
		values.put("result", result);
		mDb.insert("answers", null, values);
	}

	/** Empties the answer log; the table stays for the next quiz. */
	public void delete_table2() {
		// A null where-clause deletes every row. AUTOINCREMENT ids keep counting from the old
		// highest value rather than restarting at 1.
		mDb.delete("answers", null, null);
	}

	public void close2() {
		mHelper.close();
	}
}

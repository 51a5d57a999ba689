/*
 * Gives the quiz's screens a place to save each finished quiz's score. A shared SQLiteOpenHelper
 * builds the file's two tables, and DBAdapter2 writes the other one through its own helper.
 * Callers must call open before insertUser, because mDb stays null until then, and call close when
 * they are done.
 */
package com.drasavia.nflquarterbacks;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The saved scores: one row for each finished quiz. */
public class DBAdapter {

	/** The quiz database: the scores table, and DBAdapter2's answer log. */
	static class DatabaseHelper extends SQLiteOpenHelper {
		DatabaseHelper(Context context) {
			// Every helper built here opens the same file at version 1, so every adapter shares
			// both tables.
			super(context, "quiz.db", null, 1);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// onCreate runs only when quiz.db does not exist yet, so it must create both tables:
			// whichever adapter opens the file first builds the answers table too.
			db.execSQL("CREATE TABLE scores (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "score INTEGER, name TEXT, date TEXT)");
			db.execSQL("CREATE TABLE answers (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "number INTEGER, question TEXT, correct TEXT, chosen TEXT, result TEXT)");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}

	private final DatabaseHelper mHelper;
	private SQLiteDatabase mDb;

	public DBAdapter(Context context) {
		mHelper = new DatabaseHelper(context);
	}

	public void open() {
		// The first call creates the file and runs onCreate. Later calls reuse the helper's open
		// connection.
		mDb = mHelper.getWritableDatabase();
	}

	public void insertUser(int score, String name, String date) {
		ContentValues values = new ContentValues();
		values.put("score", score);
		values.put("name", name);
		values.put("date", date);
		mDb.insert("scores", null, values);
	}

	public void close() {
		// Closing the helper also closes the connection it returned, so mDb cannot be used until
		// open runs again.
		mHelper.close();
	}
}

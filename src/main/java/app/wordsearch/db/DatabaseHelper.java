package app.wordsearch.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import c.e.a.a_2;

public class DatabaseHelper extends a_2 {

	public Context context;
	public String dbPath;
	public SQLiteDatabase database;
	
	public DatabaseHelper(Context context) {
		// Opens wordsearch.db at schema version 1.
		super(context, "wordsearch.db", null, 1);
		m = g;
		this.context = context;
	}
}

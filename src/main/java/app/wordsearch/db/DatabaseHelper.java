/*
 * Opens the bundled wordsearch.db asset database at version 1 through SQLiteAssetHelper, with
 * forced upgrade enabled, and keeps the given context.
 */
package app.wordsearch.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DatabaseHelper extends SQLiteAssetHelper {

	public Context context;
	public String dbPath;
	public SQLiteDatabase database;
	
	public DatabaseHelper(Context context) {
		super(context, "wordsearch.db", null, 1);
		setForcedUpgrade();
		this.context = context;
	}
}

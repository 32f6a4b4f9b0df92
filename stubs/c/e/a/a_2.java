package c.e.a;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

/**
 * SQLiteAssetHelper under the name that DatabaseHelper extends: the served library copies
 * assets/databases/NAME on first open. g is the version asked for, m the forced-upgrade version,
 * handed on before the database opens (the library's getReadableDatabase opens through
 * getWritableDatabase).
 */
public class a_2 extends SQLiteAssetHelper {
    public int g;
    public int m;

    public a_2(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        g = version;
    }

    @Override
    public synchronized SQLiteDatabase getWritableDatabase() {
        setForcedUpgrade(m);
        return super.getWritableDatabase();
    }
}

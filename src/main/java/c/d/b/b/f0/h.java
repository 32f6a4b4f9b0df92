/*
 * Each call fetches the context's default shared preferences anew and returns the stored value or
 * def; a key saved under the other type makes the read throw ClassCastException.
 */
package c.d.b.b.f0;

import android.content.Context;
import android.preference.PreferenceManager;

public class h {
    /** The string stored under key in the app's default preferences, or def. */
    public static String a(Context context, String key, String def) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, def);
    }

    /** The boolean stored under key in the app's default preferences, or def. */
    public static boolean a(Context context, String key, boolean def) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, def);
    }
}

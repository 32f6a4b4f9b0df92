package b.b.k;

import android.app.Activity;

/** Stand-in for AppCompat's activity under the name that the app's screens extend (not served). */
public class k extends Activity {
}

/*
 * Asks the Display to fill a new DisplayMetrics and returns that object to the caller.
 */
package c.b.a.a;

import android.util.DisplayMetrics;
import android.view.Display;

public class a_2 {
    /** The display's metrics. */
    public static DisplayMetrics a(Display display) {
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics;
    }
}

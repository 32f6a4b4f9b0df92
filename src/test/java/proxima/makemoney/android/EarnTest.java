/*
 * Drives the Earn activity under Robolectric: a tap on the wheel spins at most once a day and adds
 * the stopped item to a total that starts at 500, and the button or back saves the total and
 * closes. State lives in the Earning and Spins preference files.
 */
package proxima.makemoney.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.gediminas.spintowin.realcash.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class EarnTest {
    /**
     * A day key of year*1000 plus day of year, so day 45 of year Y gives Y*1000+45; it is worked
     * out once when the class loads.
     */
    private static final int TODAY = Calendar.getInstance().get(Calendar.YEAR) * 1000 + Calendar.getInstance().get(Calendar.DAY_OF_YEAR);

    private static int savedTotal() {
        // -1 means the total was never written.
        return RuntimeEnvironment.getApplication().getSharedPreferences("Earning", Context.MODE_PRIVATE).getInt("Total_Earning", -1);
    }

    private static Earn tap() {
        Earn activity = Robolectric.buildActivity(Earn.class).setup().get();
        // The click starts the spin; idling the main looper for 10 seconds of fake time runs its
        // posted steps to the stop.
        activity.rotateLayout.performClick();
        // Longer than the longest spin, 8000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return activity;
    }

    @Test
    public void firstTapOfTheDaySpinsAndAddsTheStoppedItemToTheTotal() {
        Earn activity = tap();

        String reward = activity.tv1.getText().toString();
        assertTrue(Arrays.asList(activity.getResources().getStringArray(R.array.dummy2)).contains(reward));
        assertEquals(500 + Integer.parseInt(reward), savedTotal());
        assertEquals(TODAY, activity.getSharedPreferences("Spins", Context.MODE_PRIVATE).getInt("Date_Spin", 0));
    }

    @Test
    public void secondTapThatDayNeitherSpinsNorPays() {
        // Marks today as already spun before the activity starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("Spins", Context.MODE_PRIVATE).edit().putInt("Date_Spin", TODAY).commit();

        Earn activity = tap();

        assertEquals("Spin Again Tomorrow", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("", activity.tv1.getText().toString());
        // No spin means no reward text and no saved total.
        assertEquals(-1, savedTotal());
    }

    @Test
    public void buttonAndBackSaveTheTotalAndClose() {
        Earn activity = Robolectric.buildActivity(Earn.class).setup().get();
        activity.Bn1.performClick();
        assertEquals(500, savedTotal());
        assertTrue(activity.isFinishing());

        activity = Robolectric.buildActivity(Earn.class).setup().get();
        // Set directly to show that back saves whatever the field holds.
        activity.totalReward = 620;
        activity.onBackPressed();
        assertEquals(620, savedTotal());
        assertTrue(activity.isFinishing());
    }
}

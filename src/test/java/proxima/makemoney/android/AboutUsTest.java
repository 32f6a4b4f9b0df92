/*
 * Launches About_Us on an xhdpi screen and checks that it is full screen, shows the about text,
 * hosts a banner whose unit id and width match the resources and the screen, and finishes on back.
 */
package proxima.makemoney.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gediminas.spintowin.realcash.R;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class AboutUsTest {
    @Test
    public void fullScreenAboutTextWithScreenWideBannerAndBackCloses() {
        About_Us activity = Robolectric.buildActivity(About_Us.class).setup().get();

        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(activity.getString(R.string.about_text),
                ((TextView) activity.findViewById(R.id.about_text)).getText().toString());
        // The AdView must be the container's first child for this cast.
        AdView ad = (AdView) ((FrameLayout) activity.findViewById(R.id.ad_view_container)).getChildAt(0);
        assertEquals(activity.getString(R.string.Banner), ad.adUnitId);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // The banner width is in dp: pixels divided by density, which xhdpi sets to 2, so 720
        // pixels would give 360.
        assertEquals((int) (metrics.widthPixels / metrics.density), ad.adSize.width);

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}

package proxima.makemoney.android;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.FrameLayout;

import b.b.k.k;
import b.b.k.n;

import c.d.b.a.a.e;
import c.d.b.a.a.f;

import com.gediminas.spintowin.realcash.R;
import com.google.android.gms.ads.AdView;

public class About_Us extends k {
    public FrameLayout adContainer;
    public AdView adView;

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The condition holds on every API level below 40, so the window is made fullscreen there.
        if (Build.VERSION.SDK_INT < 40)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        n.j.b(this, getResources().getString(R.string.App_id));
        setContentView(R.layout.about_us);
        adContainer = findViewById(R.id.ad_view_container);
        // Create an ad.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.Banner));
        adContainer.addView(adView);
        e.a_2 adRequestBuilder = new e.a_2();
        adRequestBuilder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        e adRequest = adRequestBuilder.a();
        // Determine the screen width (less decorations) to use for the ad width.
        DisplayMetrics outMetrics = c.b.a.a.a_2.a(getWindowManager().getDefaultDisplay());
        int widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Pixels divided by density gives the width in dp, for example 1080 px at density 3.0
        // gives 360.
        int adWidth = (int) (widthPixels / density);
        // Get Ad Size
        f adSize = f.a(this, adWidth);
        // Now set the ad size on the adView
        adView.setAdSize(adSize);
        // Load the ad into the ad container.
        adView.a(adRequest);
    }

    @Override
    public void onBackPressed() {
        // Closes this screen instead of applying the default back handling.
        finish();
    }
}

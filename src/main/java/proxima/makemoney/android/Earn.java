/*
 * Runs a once-a-day prize wheel screen with a banner ad. Tapping rotateLayout spins only when the
 * day stored under "Date_Spin" differs from today, then stores today. The rotation listener parses
 * the landed item as the prize, shows it and calls interstitialAd.b(). The callback m() adds that
 * prize to totalReward and saves it under "Total_Earning". The button and back press also save the
 * total before closing.
 */
package proxima.makemoney.android;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import b.b.k.k;

import c.d.b.a.a.c_2;
import c.d.b.a.a.e;
import c.d.b.a.a.f;

import com.adefruandta.spinningwheel.SpinningWheelView;
import com.gediminas.spintowin.realcash.R;
import com.google.android.gms.ads.AdView;

import java.util.Calendar;
import java.util.Random;

public class Earn extends k {
    public int currentDay;
    public TextView tv1;
    public RelativeLayout rotateLayout;
    public SpinningWheelView wheel;
    public Button Bn1;

    public c.d.b.a.a.k interstitialAd;

    public int totalReward, spinReward;
    public SharedPreferences countPref, earnPref;
    public SharedPreferences.Editor cEditor, eEditor;

    public AdView adView;
    public FrameLayout adContainer;

    /**
     * Both bounds are inclusive: nextInt(max - min + 1) + min, so 2000..8000 gives 6001 possible
     * values.
     */
    public static int randomBetween(int min, int max) {
        Random rand = new Random();
        // max - min + 1 overflows for very wide ranges, making nextInt throw; the ranges used here
        // are small.
        return rand.nextInt((max - min) + 1) + min;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT < 40)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.earn);

        // This file stores the day of the last spin under "Date_Spin".
        countPref = getSharedPreferences("Spins", MODE_PRIVATE);

        cEditor = countPref.edit();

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
        // Converts pixels to density-independent width, truncating, e.g. 1080 px at density 3.0
        // gives 360.
        int adWidth = (int) (widthPixels / density);
        // Get Ad Size
        f adSize = f.a(this, adWidth);
        // Now set the ad size on the adView
        adView.setAdSize(adSize);
        // Load the ad into the ad container.
        adView.a(adRequest);


        Bn1 = findViewById(R.id.hello);
        Bn1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // eEditor is assigned further down in onCreate; clicks only arrive after onCreate
                // returns, so it is set by then.
                eEditor.putInt("Total_Earning", totalReward);
                eEditor.apply();
                finish();
            }
        });


        interstitialAd = new c.d.b.a.a.k(this);

        interstitialAd.a(getResources().getString(R.string.interstial));

        e adRequest2 = new e.a_2().a();
        interstitialAd.a(adRequest2);

        interstitialAd.a(new c_2() {
            @Override
            public void m() {
                interstitialAd.a(new e.a_2().a());
                // spinReward holds the last landed prize and is 0 before any spin, so this adds
                // nothing until the wheel has stopped once.
                totalReward += spinReward;
                eEditor.putInt("Total_Earning", totalReward);
                eEditor.apply();
                Toast.makeText(Earn.this, "Reward Added Secessfuly", Toast.LENGTH_SHORT).show();
            }
        });


        tv1 = findViewById(R.id.reward_text);
        earnPref = getSharedPreferences("Earning", MODE_PRIVATE);
        eEditor = earnPref.edit();

        // With no saved total the balance starts at 500.
        totalReward = earnPref.getInt("Total_Earning", 500);


        rotateLayout = findViewById(R.id.rotate);
        wheel = findViewById(R.id.wheel);
        wheel.setItems(R.array.dummy2);
        // The wheel is disabled here; spins are started only from rotateLayout's click handler.
        wheel.setEnabled(false);
        wheel
                .setOnRotationListener(new SpinningWheelView.a_2<String>() {
                    @Override
                    public void a(String item) {
                        // parseInt throws if an item of R.array.dummy2 is not an integer string.
                        spinReward = Integer.parseInt(item);
                        tv1.setText(item);
                        interstitialAd.b();
                    }
                });

        rotateLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                // year and day of year, as yyyyddd
                currentDay = calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR);
                // One spin per day: the stored day is compared with today, and the day is saved only
                // when they differ.
                if (currentDay == countPref.getInt("Date_Spin", 0))
                    Toast.makeText(Earn.this.getApplicationContext(), "Spin Again Tomorrow", Toast.LENGTH_SHORT).show();
                else {
                    wheel.a(50.0F, randomBetween(2000, 8000), randomBetween(0, 20));
                    // Today is stored right after wheel.a is called, not when the rotation
                    // listener reports a prize.
                    cEditor.putInt("Date_Spin", currentDay);
                    cEditor.apply();
                }
            }
        });
    }

    public void onBackPressed() {
        eEditor.putInt("Total_Earning", totalReward);
        // commit writes synchronously, unlike apply elsewhere, so the total is stored before
        // finish.
        eEditor.commit();
        finish();
    }
}

package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

import c.d.b.a.a.e;
import c.d.b.a.a.f;

/**
 * Stand-in for the ad SDK's banner view: it keeps its unit id and size, loads nothing, and so
 * takes the ad's width and no height.
 */
public class AdView extends View {
    public String adUnitId;
    public f adSize;

    public AdView(Context context) {
        super(context);
    }

    /**
     * A second call simply overwrites the id here, unlike the SDK, which throws
     * IllegalStateException.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f adSize) {
        this.adSize = adSize;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(adSize == null ? 0 : (int) (adSize.width * getResources().getDisplayMetrics().density), 0);
    }

    public void a(e request) {
    }
}

package c.d.b.a.a;

import android.content.Context;

/**
 * Stand-in for the ad SDK's interstitial ad. It loads and shows no ad: b() reports the ad closed
 * at once through the listener's m().
 */
public class k {
    private c_2 listener;

    public k(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(e request) {
    }

    public void a(c_2 listener) {
        this.listener = listener;
    }

    /**
     * Fires the close callback even with no ad loaded, unlike the SDK, where showing an unloaded
     * interstitial does nothing.
     */
    public void b() {
        if (listener != null) {
            listener.m();
        }
    }
}

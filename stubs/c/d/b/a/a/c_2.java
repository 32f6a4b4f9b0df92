package c.d.b.a.a;

/** Stand-in for the ad SDK's ad listener; the interstitial k calls m() when its ad closes. */
public abstract class c_2 {
    public void m() {
    }
}

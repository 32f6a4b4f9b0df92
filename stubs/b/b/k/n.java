package b.b.k;

import android.content.Context;

/** Stand-in for the ad SDK's start-up, called as n.j.b(context, appId): it does nothing. */
public class n {
    public static final n j = new n();

    public void b(Context context, String appId) {
    }
}

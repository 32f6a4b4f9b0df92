package c.d.b.a.a;

import android.content.Context;

/** Stand-in for the ad SDK's ad size: an adaptive banner as wide as the given width in dp. */
public class f {
    public final int width;

    private f(int width) {
        this.width = width;
    }

    /**
     * Ignores the context and keeps no height, unlike the SDK's adaptive banner size, which
     * derives one.
     */
    public static f a(Context context, int widthDp) {
        return new f(widthDp);
    }
}

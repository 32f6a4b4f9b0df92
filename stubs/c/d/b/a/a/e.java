package c.d.b.a.a;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the ad SDK's ad request; e.a_2 is its builder. */
public class e {
    /** Test device ids. */
    public final Set<String> d = new HashSet<String>();

    public static class a_2 {
        /** The request being built. */
        public final e a = new e();

        public e a() {
            return a;
        }
    }
}

// Stand-in for the media player library's bundleable track lists.
package y2;

import android.os.Bundle;

import java.util.List;

public final class k2_2 {
    /** Restores each Bundle with the creator; a missing list gives an empty one. */
    public static i8.v_2 b(h_2.a_2 creator, List<Bundle> bundles) {
        return (i8.v_2) y4.b_2.b(creator, bundles, i8.p0_2.A);
    }

    /** The Bundle key of field i. */
    public static String t(int i) {
        return Integer.toString(i, 36);
    }

    public static final class d_2 implements h_2 {
        public static final h_2.a_2 Q = bundle -> new d_2();
    }

    public static final class c_2 implements h_2 {
        public final i8.v_2 a, b;
        public final int[] c;

        public c_2(i8.v_2 a, i8.v_2 b, int[] c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }
    }
}

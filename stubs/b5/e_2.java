// Stand-in for the ads SDK's AdRequest and its builder.
package b5;

import j5.g2_2;

public final class e_2 {
    public final g2_2 a;

    public e_2(a_2 builder) {
        a = new g2_2();
    }

    public static final class a_2 {
    }
}

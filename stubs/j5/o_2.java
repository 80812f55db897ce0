// Stand-in for the ads SDK's client settings holder.
package j5;

import k6.zp;

public final class o_2 {
    public static final o_2 d = new o_2();
    public final zp c = new zp();
}

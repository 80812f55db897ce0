// Stand-in for the ads SDK's feature-flag registry; every flag keeps its default here.
package k6;

import android.content.Context;

public final class zp {
    /** Whether full-screen ads load on a background thread. */
    public static final pp E7 = new pp(Boolean.FALSE);

    public static void c(Context context) {
    }

    public final Object a(pp flag) {
        return flag.defaultValue;
    }
}

// Stand-in for the media player library's bundle list helper.
package y4;

import android.os.Bundle;

import java.util.List;

public final class b_2 {
    /** Restores each Bundle with the creator; a missing list gives the default. */
    public static List b(y2.h_2.a_2 creator, List<Bundle> bundles, List fallback) {
        if (bundles == null) return fallback;
        Object[] items = new Object[bundles.size()];
        for (int i = 0; i < items.length; i++) items[i] = creator.d(bundles.get(i));
        return new i8.p0_2(items);
    }
}

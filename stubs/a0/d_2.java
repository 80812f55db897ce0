// Stand-in for the media player library's Bundle helper.
package a0;

import android.os.Bundle;

import java.util.List;

public final class d_2 {
    /** The list of Bundles under key, or null. */
    public static List<Bundle> b(Bundle bundle, String key) {
        return bundle.getParcelableArrayList(key);
    }
}

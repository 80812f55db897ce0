// Stand-in for the media player library's bundleable value and its creator.
package y2;

import android.os.Bundle;

public interface h_2 {
    /** Restores a value from a Bundle. */
    interface a_2 {
        h_2 d(Bundle bundle);
    }
}

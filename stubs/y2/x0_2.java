// Stand-in for the media player library's media format creator.
package y2;

import android.os.Bundle;

public final class x0_2 implements h_2.a_2 {
    @Override
    public y0_2 d(Bundle bundle) {
        return new y0_2(bundle.getString("0"));
    }
}

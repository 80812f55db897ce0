// Stand-in for the ads SDK's request converter.
package j5;

import android.content.Context;

public final class x3_2 {
    public static final x3_2 a = new x3_2();

    public final g2_2 a(Context context, g2_2 request) {
        return request;
    }
}

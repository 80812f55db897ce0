// Stand-in for a Play services start-up helper; there is nothing to start here.
package m6;

import android.content.Context;

public final class l_2 {
    public final Context context;

    public l_2(Context context) {
        this.context = context;
    }

    public final void a() {
    }
}

// Stand-in for the crash reporting library's sink that logs events through the analytics connector.
package v8;

import android.os.Bundle;

public final class c_2 implements a_2 {
    public final j5.l2_2 a;

    public c_2(j5.l2_2 connector) {
        a = connector;
    }

    @Override
    public void b(Bundle event) {
        // The stand-in connector takes no events.
    }
}

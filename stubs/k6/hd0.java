// Stand-in for the crash reporting library's breadcrumb handler: keeps what it is given.
package k6;

import java.util.ArrayList;
import java.util.List;

public final class hd0 {
    public final List<w8.a_2> received = new ArrayList<>();

    public void a(w8.a_2 breadcrumb) {
        received.add(breadcrumb);
    }
}

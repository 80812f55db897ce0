// Stand-in for the crash reporting library's analytics deferred proxy: breadcrumbs queued until a handler exists.
package t8;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public v8.a_2 a;
    public k6.hd0 b;
    public final List<w8.a_2> c = new ArrayList<>();
}

// Stand-in for the crash reporting library's executors.
package x8;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class i0_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();
}

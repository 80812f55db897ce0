// Stand-in for the ads SDK's background executor.
package k6;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class t70 {
    public static final Executor b = Executors.newSingleThreadExecutor();
}

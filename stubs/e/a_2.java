// Stand-in for Kotlin's one-item list helper.
package e;

import java.util.Collections;
import java.util.List;

public final class a_2 {
    public static <T> List<T> k(T item) {
        return Collections.singletonList(item);
    }
}

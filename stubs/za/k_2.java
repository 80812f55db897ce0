// Stand-in for Kotlin's shared empty list.
package za;

import java.util.Collections;
import java.util.List;

public final class k_2 {
    public static final List<Object> w = Collections.emptyList();
}

// Stand-in for Kotlin's collection view of an array.
package za;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

public final class c_2 extends AbstractCollection<Object> {
    private final Object[] values;
    /** Whether values is a varargs array the caller will not reuse. */
    public final boolean b;

    public c_2(Object[] values, boolean isVarargs) {
        this.values = values;
        this.b = isVarargs;
    }

    @Override
    public Iterator<Object> iterator() {
        return Arrays.asList(values).iterator();
    }

    @Override
    public int size() {
        return values.length;
    }
}

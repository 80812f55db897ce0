// Stand-in for the collections library's immutable list.
package i8;

import java.util.AbstractList;

public abstract class v_2<E> extends AbstractList<E> {
}

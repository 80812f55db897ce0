// Stand-in for the collections library's immutable list backed by an array.
package i8;

public final class p0_2<E> extends v_2<E> {
    public static final p0_2 A = new p0_2(new Object[0]);
    private final Object[] items;
    public final int z;

    public p0_2(Object[] items) {
        this.items = items.clone();
        z = items.length;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int i) {
        return (E) items[i];
    }

    @Override
    public int size() {
        return z;
    }
}

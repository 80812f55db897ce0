/*
 * Returns 1 on every call; the nested a_2 keeps one shared instance of the supplier.
 */
package datastore;

/**
 * The event store's schema version.
 */
public final class h_2 implements xa.a_2<Integer> {
    @Override
    public final Integer get() {
        return 1;
    }

    public static final class a_2 {
        public static final h_2 a = new h_2();
    }
}

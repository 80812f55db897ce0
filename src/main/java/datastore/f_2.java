/*
 * Returns the same literal on every call; the nested a_2 holds one shared instance to hand out.
 */
package datastore;

/**
 * The event store's database name.
 */
public final class f_2 implements xa.a_2<String> {
    @Override
    public final String get() {
        return "event_store.db";
    }

    public static final class a_2 {
        public static final f_2 a = new f_2();
    }
}

// Stand-in for the component library's Deferred: a value that may only become available later.
package p9;

public interface a_2<T> {
    /** Told once the value is available. */
    interface a_3<T> {
        void a(b_2<T> provider);
    }
}

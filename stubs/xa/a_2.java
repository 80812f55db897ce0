// Stand-in for the dependency injection library's provider.
package xa;

public interface a_2<T> {
    T get();
}

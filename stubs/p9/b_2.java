// Stand-in for the component library's Provider: hands out a value.
package p9;

public interface b_2<T> {
    T get();
}

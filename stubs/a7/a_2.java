// Stand-in for the tasks library's continuation.
package a7;

public interface a_2 {
    Object f(i_2 task);
}

// Stand-in for Kotlin's one-argument function type.
package cb;

public interface b_2 {
    Object b(Object arg);
}

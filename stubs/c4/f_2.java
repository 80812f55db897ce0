// Stand-in for the media player library's factory holder and its factory type.
package c4;

public final class f_2 {
    public interface a_2 {
    }
}

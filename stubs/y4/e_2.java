// Stand-in for the media player library's listener event.
package y4;

public interface e_2 {
    void c(Object listener);
}

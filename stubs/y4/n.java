// Stand-in for the media player library's listener set and its events.
package y4;

public final class n {
    public interface a_2 {
        void b(Object listener);
    }

    public interface b_2 {
        void a(Object listener, i_2 flags);
    }
}

// Stand-in for the media player library's session manager and its listener.
package c3;

public final class n {
    public interface a_2 {
        void a();
    }
}

// Stand-in for the media player library's analytics listener.
package z2;

public interface b_2 {
    void h();

    void N();
}

// Stand-in for the media player library's playback state.
package y2;

public final class t1_2 {
    public int m;
}

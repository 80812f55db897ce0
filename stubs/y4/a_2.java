// Stand-in for the media player library's argument check.
package y4;

public final class a_2 {
    public static void a(boolean ok) {
        if (!ok) throw new IllegalArgumentException();
    }
}

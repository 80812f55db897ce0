// Stand-in for the media player library's bundleable list item.
package y2;

public final class b0_2 implements h_2 {
    public static final h_2.a_2 A = bundle -> new b0_2();
}

// Stand-in for the media player library's extractor factory holder.
package d3;

public final class l_2 {
    public static int a;
}

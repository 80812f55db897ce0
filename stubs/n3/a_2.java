// Stand-in for the media player library's extractor of one container format.
package n3;

public final class a_2 implements d3.h_2 {
}

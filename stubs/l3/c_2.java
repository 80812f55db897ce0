// Stand-in for the media player library's extractor of one container format.
package l3;

public final class c_2 implements d3.h_2 {
}

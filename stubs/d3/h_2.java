// Stand-in for the media player library's extractor.
package d3;

public interface h_2 {
}

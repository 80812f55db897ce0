// Stand-in for the media player library's set of event flags.
package y4;

public final class i_2 {
}

// Stand-in for the media player library's value handed to the player listener.
package z4;

public final class u_2 {
}

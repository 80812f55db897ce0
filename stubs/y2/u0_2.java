// Stand-in for the media player library's internal player and its listener type.
package y2;

public final class u0_2 {
    public interface e_2 {
    }
}

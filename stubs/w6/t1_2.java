// Stand-in for the flag library's shared supplier holder.
package w6;

public final class t1_2 {
    public static final s1_2 b = new s1_2();
}

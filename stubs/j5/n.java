// Stand-in for the ads SDK's client holder.
package j5;

public final class n {
    public static final n f = new n();
    public final l_2 b = new l_2();
}

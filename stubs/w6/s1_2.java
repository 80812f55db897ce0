// Stand-in for the flag library's supplier holder.
package w6;

public final class s1_2 {}

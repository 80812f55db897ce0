// Stand-in for the flag library's value supplier.
package w6;

public interface r1_2 {
    Object zza_2();
}

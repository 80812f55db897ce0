// Stand-in for the string concatenation helper.
package j;

public final class f_2 {
    public static String a(String a, String b) {
        return a + b;
    }
}

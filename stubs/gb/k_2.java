// Stand-in for Kotlin's String contains.
package gb;

public final class k_2 {
    public static boolean x(String text, String other) {
        return text.contains(other);
    }
}

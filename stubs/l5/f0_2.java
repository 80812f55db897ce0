// Stand-in for Kotlin's null checks on parameters and platform-call results.
package l5;

public final class f0_2 {
    public static void f(Object value, String parameter) {
        if (value == null)
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + parameter);
    }

    public static void e(Object value, String expression) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }
}

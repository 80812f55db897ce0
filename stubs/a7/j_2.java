// Stand-in for the tasks library's completion source: completes its task a.
package a7;

public final class j_2 {
    public final i_2 a = new i_2();

    public void d(Object result) {
        a.set(result, null);
    }

    public void c(Exception e) {
        a.set(null, java.util.Objects.requireNonNull(e));
    }
}

// Stand-in for the crash reporting library's analytics listener.
package t8;

public final class b_2 {
    public v8.a_2 a;
    public k6.hd0 b;
}

// Stand-in for the crash reporting library's analytics connector wrapper.
package j5;

public final class l2_2 {
    public l2_2(q8.a_2 connector, int kind) {
    }
}

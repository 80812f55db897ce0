// Stand-in for the crash reporting library's breadcrumb.
package w8;

public final class a_2 {
}

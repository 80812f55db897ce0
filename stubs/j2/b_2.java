// Stand-in for the event transport library's payload encoding.
package j2;

public final class b_2 {
}

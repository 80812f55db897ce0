// Stand-in for the event transport library's priority mapping.
package x2;

public final class a_2 {
    /** The number a priority is stored as; negatives are no priority. */
    public static int a(int priority) {
        if (priority < 0) throw new IllegalArgumentException("priority " + priority);
        return priority;
    }
}

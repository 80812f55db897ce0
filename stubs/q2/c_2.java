// Stand-in for the event transport library's dropped-event record and its reasons.
package q2;

public final class c_2 {
    public enum a_2 {
        MAX_RETRIES_REACHED
    }
}

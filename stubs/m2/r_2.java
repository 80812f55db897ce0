// Stand-in for the event transport library's transport context (backend, priority, extras).
package m2;

public final class r_2 {
    private final String backend;
    private final int priority;
    public final byte[] extras;

    public r_2(String backend, int priority, byte[] extras) {
        this.backend = backend;
        this.priority = priority;
        this.extras = extras;
    }

    public String b() {
        return backend;
    }

    public int d() {
        return priority;
    }
}

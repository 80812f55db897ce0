// Stand-in for the tasks library's task: completes once, with a result or an exception.
package a7;

public final class i_2 {
    private boolean done;
    private Object result;
    private Exception error;

    synchronized void set(Object value, Exception e) {
        if (done) throw new IllegalStateException("Task is already complete");
        done = true;
        result = value;
        error = e;
    }

    /** Completed with a result. */
    public synchronized boolean n() {
        return done && error == null;
    }

    public synchronized Object j() {
        if (!done) throw new IllegalStateException("Task is not yet complete");
        if (error != null) throw new RuntimeException(error);
        return result;
    }

    public synchronized Exception i() {
        return error;
    }
}

// Stand-in for okio's BufferedSink: a sink that gathers writes until flushed.
package ub;

public interface h_2 extends z_2 {}

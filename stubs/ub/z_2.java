// Stand-in for okio's Sink, handing on to okio-jvm.
package ub;

public interface z_2 extends okio.Sink {}

// Stand-in for okio's Source, handing on to okio-jvm.
package ub;

public interface b0_2 extends okio.Source {}

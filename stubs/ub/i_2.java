// Stand-in for okio's BufferedSource: a source that reads ahead.
package ub;

public interface i_2 extends b0_2 {}

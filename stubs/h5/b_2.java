// Stand-in for the ads SDK's initialisation-complete listener.
package h5;

public interface b_2 {
    void a();
}

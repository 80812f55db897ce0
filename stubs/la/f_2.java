// Stand-in for the component library's version extractor.
package la;

public final class f_2 {
    public interface a_2 {
        String b(Object context);
    }
}

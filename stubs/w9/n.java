// Stand-in for the push library's event handler for a change of the data-collection default.
package w9;

public interface n {
}

// Stand-in for the HTTP library's DNS: a hostname's addresses.
package hb;

import java.util.List;

public interface n {
    List a(String hostname);
}

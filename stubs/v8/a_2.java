// Stand-in for the crash reporting library's analytics event sink.
package v8;

import android.os.Bundle;

public interface a_2 {
    void b(Bundle event);
}

// Stand-in for the media player library's extractor factory.
package d3;

import android.net.Uri;

import java.util.Map;

public interface m_2 {
    h_2[] e(Uri uri, Map map);
}

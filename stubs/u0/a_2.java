// Stand-in for AndroidX's DocumentFile.
package u0;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

public abstract class a_2 {
    /** The root document of a granted document tree. */
    public static a_2 a(Context context, Uri treeUri) {
        return new c_2(context, DocumentsContract.buildDocumentUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri)));
    }

    /** The display name. */
    public abstract String b();

    /** The documents in this directory. */
    public abstract a_2[] c();
}

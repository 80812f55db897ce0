// Stand-in for AndroidX's tree DocumentFile: queries the documents provider through the ContentResolver.
package u0;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.ArrayList;
import java.util.List;

public final class c_2 extends a_2 {
    public final Context a;
    public final Uri b;

    public c_2(Context context, Uri documentUri) {
        a = context;
        b = documentUri;
    }

    @Override
    public final String b() {
        // Unlike AndroidX, which catches a failing query and gives null, an exception from this
        // query propagates here.
        try (Cursor c = a.getContentResolver().query(b, new String[]{DocumentsContract.Document.COLUMN_DISPLAY_NAME}, null, null, null)) {
            return c != null && c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Override
    public final a_2[] c() {
        Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(b, DocumentsContract.getDocumentId(b));
        List<a_2> result = new ArrayList<>();
        // AndroidX logs a failing child query and keeps the documents read so far; here the
        // exception propagates.
        try (Cursor c = a.getContentResolver().query(children, new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null)) {
            while (c != null && c.moveToNext()) {
                result.add(new c_2(a, DocumentsContract.buildDocumentUriUsingTree(b, c.getString(0))));
            }
        }
        return result.toArray(new a_2[0]);
    }
}

/*
 * Decodes values from a cursor or a bundle and supplies a fixed one-element array; d picks its
 * behaviour by the variant given at construction.
 */
package datastore;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import java.util.Map;

import y2.k2_2;

public final class ArgsDecoder implements h0_2.a_2, y2.h_2.a_2, d3.m_2 {
    /**
     * The shared instance uses variant 3, which d handles through its default branch.
     */
    public static final ArgsDecoder INSTANCE = new ArgsDecoder(3);
    public final int variant;

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        // Reads the first column of the next row as a long, returning 0 when the cursor has no
        // further row.
        return cursor.moveToNext() ? cursor.getLong(0) : 0L;
    }

    @Override
    public final y2.h_2 d(Bundle bundle) {
        switch (this.variant) {
            case 1:
                i8.v_2 items = k2_2.b(k2_2.d_2.Q, a0.d_2.b(bundle, k2_2.t(0)));
                i8.v_2 otherItems = k2_2.b(y2.b0_2.A, a0.d_2.b(bundle, k2_2.t(1)));
                int[] intArray = bundle.getIntArray(k2_2.t(2));
                // When the bundle lacks the index array, an identity order is built from the item
                // count; three items give {0, 1, 2}.
                if (intArray == null) {
                    int size = ((i8.p0_2) items).z;
                    intArray = new int[size];
                    for (int i = 0; i < size; i++) {
                        intArray[i] = i;
                    }
                }
                return new k2_2.c_2(items, otherItems, intArray);
            default:
                // Each of the five fields has a fallback when its key is absent: the first, second
                // and fifth become 0, the third and fourth become 1.
                return new a3.d_2(bundle.containsKey(a3.d_2.c(0)) ? bundle.getInt(a3.d_2.c(0)) : 0, bundle.containsKey(a3.d_2.c(1)) ? bundle.getInt(a3.d_2.c(1)) : 0, bundle.containsKey(a3.d_2.c(2)) ? bundle.getInt(a3.d_2.c(2)) : 1, bundle.containsKey(a3.d_2.c(3)) ? bundle.getInt(a3.d_2.c(3)) : 1, bundle.containsKey(a3.d_2.c(4)) ? bundle.getInt(a3.d_2.c(4)) : 0);
        }
    }

    @Override
    public final d3.h_2[] e(Uri uri, Map map) {
        return a();
    }

    public final d3.h_2[] a() {
        return new d3.h_2[]{new n3.a_2()};
    }

    public ArgsDecoder(int variant) {
        this.variant = variant;
    }
}

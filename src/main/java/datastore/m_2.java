package datastore;

import android.database.Cursor;

/**
 * Says whether the cursor has a row.
 */
public final class m_2 implements h0_2.a_2 {
    public static final m_2 w = new m_2();

    @Override
    public final Object apply(Object obj) {
        return ((Cursor) obj).moveToNext();
    }
}

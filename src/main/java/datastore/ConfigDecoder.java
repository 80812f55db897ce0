/*
 * Bundles several small adapters: a cursor reader that returns the first column as a Long or null,
 * two bundle decoders chosen by variant, a lookup of the target SDK version as text, and a
 * supplier of a one-element array.
 */
package datastore;

import a4.v0;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import y2.q1_2;
import y2.x0_2;
import y2.y0_2;

public final class ConfigDecoder implements h0_2.a_2, y2.h_2.a_2, y4.e_2, d3.m_2, la.f_2.a_2 {
    public static final ConfigDecoder FIRST_INSTANCE = new ConfigDecoder(0);
    public static final ConfigDecoder SECOND_INSTANCE = new ConfigDecoder(1);
    /**
     * Only variant 1 has its own branch in d; variants 0, 4 and 5 all take the default branch.
     */
    public static final ConfigDecoder THIRD_INSTANCE = new ConfigDecoder(4);
    public static final ConfigDecoder FOURTH_INSTANCE = new ConfigDecoder(5);
    public final int variant;

    @Override
    public final void c(Object obj) {
        ((c3.n.a_2) obj).a();
    }

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        if (cursor.moveToNext()) {
            return Long.valueOf(cursor.getLong(0));
        }
        // An empty cursor yields null here, unlike ArgsDecoder.apply, which returns 0.
        return null;
    }

    @Override
    public final y2.h_2 d(Bundle bundle) {
        switch (this.variant) {
            case 1:
                // The type marker is read with -1 as default, so a missing key does not match the
                // required 1.
                y4.a_2.a(bundle.getInt(q1_2.b(0), -1) == 1);
                float value = bundle.getFloat(q1_2.b(1), -1.0f);
                // -1 doubles as the absent marker, so a stored value of exactly -1.0 decodes like
                // a missing one, through the no-argument constructor.
                return value == -1.0f ? new q1_2() : new q1_2(value);
            default:
                x0_2 itemCreator = y0_2.d0;
                ArrayList bundles = bundle.getParcelableArrayList(v0.c(0));
                List items = y4.b_2.b(itemCreator, bundles, i8.p0_2.A);
                // The name falls back to an empty string when its key is missing.
                String name = bundle.getString(v0.c(1), "");
                return new v0(name, (y0_2[]) items.toArray(new y0_2[0]));
        }
    }

    @Override
    public final String b(Object obj) {
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        // Returns an empty string when the context has no application info, otherwise the target
        // SDK level as decimal text, e.g. 30 becomes "30".
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public final d3.h_2[] e(Uri uri, Map map) {
        return a();
    }

    public final d3.h_2[] a() {
        return new d3.h_2[]{new i3.e_2(0)};
    }

    public ConfigDecoder(int variant) {
        this.variant = variant;
    }
}

/*
 * Declares AdLoadListener; its override of c ignores the j_2 argument.
 */
package com.zalnomex.status_downloader.Activities;

import b5.c_2;
import b5.j_2;

public final class AdLoadListener extends c_2 {
    @Override
    public final void c(j_2 error) {
    }
}

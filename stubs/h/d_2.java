// Stand-in for AppCompat's DrawerArrowDrawable: a plain square, lighter while the drawer is open.
package h;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public final class d_2 extends GradientDrawable {
    public float progress;

    public d_2(Context context) {
        int size = (int) (24 * context.getResources().getDisplayMetrics().density);
        setSize(size, size);
        setProgress(0f);
    }

    public final void setProgress(float progress) {
        this.progress = progress;
        setColor(progress >= 1f ? Color.LTGRAY : Color.WHITE);
    }
}

// Stand-in for AppCompat's ActionBarDrawerToggle: the toolbar's navigation icon opens and closes the start drawer.
package f;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

public class c_2 implements DrawerLayout.DrawerListener {
    public final ToolbarDelegate a;
    public final DrawerLayout b;
    public final h.d_2 c;
    /** Descriptions of the icon while the drawer is closed (d) and open (e); none here. */
    public final int d = 0, e = 0;
    public boolean f;

    public c_2(Activity activity, DrawerLayout drawer, Toolbar toolbar) {
        a = new ToolbarDelegate(toolbar);
        b = drawer;
        c = new h.d_2(activity);
        toolbar.setNavigationOnClickListener(v -> {
            View start = b.e(Gravity.START);
            if (start == null) return;
            if (b.n(start)) b.f(start);
            else b.openDrawer(start);
        });
    }

    /** Sets the icon's position: 0 closed, 1 open. */
    public final void e(float position) {
        c.setProgress(position);
    }

    @Override
    public final void onDrawerSlide(View drawer, float offset) {
        e(offset);
    }

    public static final class ToolbarDelegate {
        public final Toolbar toolbar;

        public ToolbarDelegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** A toolbar always shows its navigation icon. */
        public final boolean b() {
            return true;
        }

        public final void a(Drawable icon, int description) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(description);
        }
    }
}

// Stand-in for AndroidX's DrawerLayout: children with a horizontal layout_gravity are drawers, shown while open.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public class DrawerLayout extends FrameLayout {
    /** Listeners, created on first use. */
    public List<DrawerListener> P;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (side(getChildAt(i)) != 0) getChildAt(i).setVisibility(GONE);
        }
    }

    private int side(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        return gravity == -1 ? 0 : Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    /** The drawer on the given side, or null. */
    public View e(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            if (side(getChildAt(i)) == wanted) return getChildAt(i);
        }
        return null;
    }

    /** Whether the drawer is open. */
    public boolean n(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    /** Closes the drawer. */
    public void f(View drawer) {
        show(drawer, false);
    }

    public void openDrawer(View drawer) {
        show(drawer, true);
    }

    private void show(View drawer, boolean open) {
        // Opening and closing only toggle visibility, with one onDrawerSlide at offset 1 or 0.
        // AndroidX's DrawerLayout animates the slide, reports the offsets in between and has more
        // listener callbacks.
        drawer.setVisibility(open ? VISIBLE : GONE);
        if (P != null) {
            for (DrawerListener listener : P) listener.onDrawerSlide(drawer, open ? 1f : 0f);
        }
    }

    public interface DrawerListener {
        void onDrawerSlide(View drawer, float offset);
    }
}

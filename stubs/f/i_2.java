// Stand-in for AppCompat's AppCompatActivity: a framework Activity whose toolbar can be the action bar.
package f;

import android.app.ActionBar;
import android.app.Activity;
import android.widget.Toolbar;

public class i_2 extends Activity {
    /** The activity's delegate. */
    public final Delegate s() {
        return new Delegate();
    }

    /** The action bar, once a toolbar is set. */
    public final Bar t() {
        return new Bar(getActionBar());
    }

    public final class Delegate {
        /** Sets the toolbar as the action bar. */
        public final void v(Toolbar toolbar) {
            setActionBar(toolbar);
        }
    }

    public static final class Bar {
        public final ActionBar bar;

        public Bar(ActionBar bar) {
            this.bar = bar;
        }

        public final void s() {
            bar.show();
        }
    }
}

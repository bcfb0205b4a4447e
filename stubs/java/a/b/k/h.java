// Stand-in for AppCompat's base activity: the platform Activity, with p() giving its action bar.
package a.b.k;

import android.app.ActionBar;
import android.app.Activity;

public class h extends Activity {

    public Bar p() {
        return new Bar(getActionBar());
    }

    /** The action bar as the screens call it. */
    public static final class Bar {
        private final ActionBar bar;

        Bar(ActionBar bar) {
            this.bar = bar;
        }

        public void k(CharSequence title) {
            bar.setTitle(title);
        }

        public void j(CharSequence subtitle) {
            bar.setSubtitle(subtitle);
        }

        public void h(boolean showHomeAsUp) {
            bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
        }
    }
}

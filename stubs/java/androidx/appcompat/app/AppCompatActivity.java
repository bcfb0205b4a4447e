// Stand-in for AppCompat's base activity: the platform Activity, whose action bar is its support one.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;

public class AppCompatActivity extends Activity {

    /**
     * Gives the platform ActionBar, not AppCompat's own ActionBar type.
     */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}

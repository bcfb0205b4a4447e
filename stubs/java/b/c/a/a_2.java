// Stand-in for the progress dialog library's spinner: a plain spinning ProgressBar.
package b.c.a;

import android.content.Context;
import android.widget.ProgressBar;

public class a_2 extends ProgressBar {

    public a_2(Context context) {
        super(context);
    }
}

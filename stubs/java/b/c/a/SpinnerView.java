// Stand-in for the progress dialog library's spinner: a plain spinning ProgressBar.
package b.c.a;

import android.content.Context;
import android.widget.ProgressBar;

public class SpinnerView extends ProgressBar {

    public SpinnerView(Context context) {
        super(context);
    }
}

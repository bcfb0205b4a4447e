// Stand-in for the progress dialog library's dialog: a plain Dialog showing its title and d.
package b.c.a;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public class f_2 extends Dialog {

    public a_2 d;

    public f_2(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(d);
    }
}

// Stand-in for AppCompat's static helpers, and the Volley request queue maker the app reaches
// through them; it hands on to the real Volley.
package a.b.k;

import android.content.Context;

import b.a.b.o;

import com.android.volley.toolbox.Volley;

public final class r {

    public static void t(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }

    public static o Z0(Context context) {
        return new o(Volley.newRequestQueue(context));
    }
}

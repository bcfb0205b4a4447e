// Stand-in for Volley's request error: it wraps the real Volley's and tells what failed.
package b.a.b;

import com.android.volley.VolleyError;

public class s extends Exception {

    public s(VolleyError error) {
        super(error.getMessage() != null ? error.getMessage() : String.valueOf(error), error);
    }
}

// Stand-in for Volley's string GET request; it hands on to the real Volley's StringRequest.
package b.a.b.u;

import b.a.b.o;
import b.a.b.s;

import com.android.volley.toolbox.StringRequest;

public class h extends StringRequest {

    public h(String url, o.b_2 listener, o.a_2 errorListener) {
        super(url, response -> listener.a(response), error -> errorListener.a(new s(error)));
    }
}

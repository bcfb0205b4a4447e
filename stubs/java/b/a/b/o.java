// Stand-in for Volley's request queue and its two listener types; it hands on to the real Volley.
package b.a.b;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

public final class o {

    /** Gets a request's response. */
    public interface b_2 {
        void a(Object response);
    }

    /** Gets a request's error. */
    public interface a_2 {
        void a(s error);
    }

    private final RequestQueue queue;

    public o(RequestQueue queue) {
        this.queue = queue;
    }

    public void a(Request<?> request) {
        queue.add(request);
    }
}

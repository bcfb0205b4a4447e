// Stand-in for the realtime database: its app, repo info and repo.
package b.b.b.j;

import b.b.b.j.v.v0;
import b.b.b.j.v.y;

public final class g {

    public final b.b.b.c_2 a;
    public final String b;
    public y c;

    g(b.b.b.c_2 app, String repoInfo) {
        a = app;
        b = repoInfo;
    }

    /** Takes the client offline: the registrations stop, so no value reaches a closed screen. */
    public static void a() {
        synchronized (v0.b.a) {
            v0.b.a.clear();
        }
    }
}

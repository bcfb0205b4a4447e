// Stand-in for the realtime database's task that adds a value registration to the repo.
package b.b.b.j;

import b.b.b.j.v.r0;

public final class l implements Runnable {

    private final m query;
    private final r0 registration;

    public l(m query, r0 registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        query.a.a(registration);
    }
}

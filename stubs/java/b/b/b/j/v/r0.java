// Stand-in for the realtime database's value registration: a listener on a query spec.
package b.b.b.j.v;

import b.b.b.j.r;
import b.b.b.j.v.z0.k;

import java.util.Objects;

public final class r0 extends j {

    public final y d;
    public final r e;
    public final k f;

    public r0(y repo, r listener, k spec) {
        d = repo;
        e = listener;
        f = spec;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof r0 && e.equals(((r0) other).e) && f.equals(((r0) other).f);
    }

    @Override
    public int hashCode() {
        return Objects.hash(e, f);
    }
}

// Stand-in for the realtime database's query spec: a path and its query parameters.
package b.b.b.j.v.z0;

import b.b.b.j.v.l;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class k {

    public final l a;
    private final Map<String, String> params;

    public k(l path, Map<String, String> params) {
        a = path;
        this.params = params;
    }

    public static k a(l path) {
        return new k(path, Collections.emptyMap());
    }

    /** Whether this is the default spec, the whole value at the path. */
    public boolean b() {
        return params.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k && a.equals(((k) other).a) && params.equals(((k) other).params);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, params);
    }
}

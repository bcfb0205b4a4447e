// Stand-in for the realtime database component: one database per repo info.
package b.b.b.j;

import java.util.HashMap;
import java.util.Map;

public final class h {

    private final b.b.b.c_2 app;
    private final Map<String, g> databases = new HashMap<>();

    public h(b.b.b.c_2 app) {
        this.app = app;
    }

    /** The database of a repo info, the database URL's scheme and host. */
    public synchronized g a(String repoInfo) {
        return databases.computeIfAbsent(repoInfo, info -> new g(app, info));
    }
}

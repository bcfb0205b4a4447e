// Stand-in for the realtime database's query: its repo, path and parameters.
package b.b.b.j;

import b.b.b.j.v.l;
import b.b.b.j.v.y;

import java.util.Map;

public class m {

    public final y a;
    public final l b_4;
    public final Map<String, String> c;

    public m(y repo, l path, Map<String, String> params) {
        a = repo;
        b_4 = path;
        c = params;
    }
}

// Stand-in for the realtime database's reference: a query of a whole path.
package b.b.b.j;

import b.b.b.j.v.l;
import b.b.b.j.v.y;

import java.util.Collections;

public class d_2 extends m {

    public d_2(y repo, l path) {
        super(repo, path, Collections.emptyMap());
    }
}

// Stand-in for the realtime database's book of registrations.
package b.b.b.j.v;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class v0 {

    public static final v0 b = new v0();

    public final Map<j, List<j>> a = new HashMap<>();
}

// Stand-in for the realtime database's URL parser.
package b.b.b.j.v.y0;

import java.net.URI;

public final class l {

    public static g e(String url) {
        URI uri = URI.create(url);
        return new g(uri.getScheme() + "://" + uri.getRawAuthority(), new b.b.b.j.v.l(uri.getPath()));
    }
}

// Stand-in for the realtime database's parsed URL: its repo info and path.
package b.b.b.j.v.y0;

public final class g {

    public final String a;
    public final b.b.b.j.v.l b;

    g(String repoInfo, b.b.b.j.v.l path) {
        a = repoInfo;
        b = path;
    }
}

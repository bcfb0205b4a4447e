// Stand-in for the realtime database's path: its keys from the root, joined by "/".
package b.b.b.j.v;

public final class l {

    public static final l f = new l("");

    private final String keys;

    public l(String path) {
        keys = path.replaceAll("^/+|/+$", "");
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    public l v(l child) {
        return isEmpty() ? child : child.isEmpty() ? this : new l(keys + "/" + child.keys);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l && keys.equals(((l) other).keys);
    }

    @Override
    public int hashCode() {
        return keys.hashCode();
    }

    @Override
    public String toString() {
        return "/" + keys;
    }
}

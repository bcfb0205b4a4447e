// Stand-in for the realtime database's path: its keys from the root, joined by "/".
package com.google.firebase.database.core;

public final class Path {

    public static final Path EMPTY_PATH = new Path("");

    private final String keys;

    public Path(String path) {
        // Only leading and trailing slashes are trimmed, whereas the library's Path also drops
        // empty inner segments such as the one in "a//b".
        keys = path.replaceAll("^/+|/+$", "");
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    public Path child(Path child) {
        return isEmpty() ? child : child.isEmpty() ? this : new Path(keys + "/" + child.keys);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Path && keys.equals(((Path) other).keys);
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

// Stand-in for the realtime database's path checks.
package b.b.b.j.v.y0;

import b.b.b.j.c_2;

import java.util.regex.Pattern;

public final class m {

    private static final Pattern INVALID = Pattern.compile("[.#$\\[\\]\\x00-\\x1f\\x7f]");

    /** Checks a child path. */
    public static void a(String path) {
        if (INVALID.matcher(path).find()) {
            throw new c_2("Invalid path: " + path + ". It can't contain '.', '#', '$', '[', ']' or control characters");
        }
    }

    /** Checks a child path of the root, where ".info" may lead. */
    public static void b(String path) {
        a(path.startsWith(".info") ? path.substring(5) : path);
    }
}

// Stand-in for the realtime database's path checks.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.DatabaseException;

import java.util.regex.Pattern;

public final class Validation {

    private static final Pattern INVALID = Pattern.compile("[.#$\\[\\]\\x00-\\x1f\\x7f]");

    /** Checks a child path. */
    public static void validatePathString(String path) {
        if (INVALID.matcher(path).find()) {
            throw new DatabaseException("Invalid path: " + path + ". It can't contain '.', '#', '$', '[', ']' or control characters");
        }
    }

    /** Checks a child path of the root, where ".info" may lead. */
    public static void validateRootPathString(String path) {
        // Unlike the SDK, a leading "/.info" is not stripped here.
        validatePathString(path.startsWith(".info") ? path.substring(5) : path);
    }
}

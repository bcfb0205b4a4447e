// Stand-in for the realtime database's query spec: a path and its query parameters.
package com.google.firebase.database.core.view;

import com.google.firebase.database.core.Path;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class QuerySpec {

    public final Path path;
    /**
     * Parameters are a string map here, not the SDK's QueryParams object.
     */
    private final Map<String, String> params;

    public QuerySpec(Path path, Map<String, String> params) {
        this.path = path;
        this.params = params;
    }

    public static QuerySpec defaultQueryAtPath(Path path) {
        return new QuerySpec(path, Collections.emptyMap());
    }

    /** Whether this is the default spec, the whole value at the path. */
    public boolean isDefault() {
        return params.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QuerySpec && path.equals(((QuerySpec) other).path) && params.equals(((QuerySpec) other).params);
    }

    @Override
    public int hashCode() {
        return Objects.hash(path, params);
    }
}

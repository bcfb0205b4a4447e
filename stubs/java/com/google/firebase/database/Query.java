// Stand-in for the realtime database's query: its repo, path and parameters.
package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;

import java.util.Map;

public class Query {

    public final Repo repo;
    public final Path path;
    public final Map<String, String> params;

    public Query(Repo repo, Path path, Map<String, String> params) {
        this.repo = repo;
        this.path = path;
        this.params = params;
    }
}

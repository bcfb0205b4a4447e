// Stand-in for the realtime database component: one database per repo info.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseDatabaseComponent {

    private final FirebaseApp app;
    private final Map<String, FirebaseDatabase> databases = new HashMap<>();

    public FirebaseDatabaseComponent(FirebaseApp app) {
        this.app = app;
    }

    /** The database of a repo info, the database URL's scheme and host. */
    public synchronized FirebaseDatabase get(String repoInfo) {
        return databases.computeIfAbsent(repoInfo, info -> new FirebaseDatabase(app, info));
    }
}

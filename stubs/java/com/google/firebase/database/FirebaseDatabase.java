// Stand-in for the realtime database: its app, repo info and repo.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.ZombieEventManager;

public final class FirebaseDatabase {

    public final FirebaseApp app;
    public final String repoInfo;
    public Repo repo;

    FirebaseDatabase(FirebaseApp app, String repoInfo) {
        this.app = app;
        this.repoInfo = repoInfo;
    }

    /** Takes the client offline: the registrations stop, so no value reaches a closed screen. */
    public static void goOffline() {
        synchronized (ZombieEventManager.instance.registrations) {
            ZombieEventManager.instance.registrations.clear();
        }
    }
}

// Stand-in for the Firebase app: its options, with the database URL, and its database component.
package com.google.firebase;

import com.google.firebase.database.FirebaseDatabaseComponent;

public final class FirebaseApp {

    private static FirebaseApp defaultApp;

    public final Options options;
    public final Components components;

    private FirebaseApp(String databaseUrl) {
        options = new Options(databaseUrl);
        components = new Components(new FirebaseDatabaseComponent(this));
    }

    /** Sets up the default app, as the app starts. */
    public static synchronized void initializeApp(String databaseUrl) {
        // Takes the database URL alone, unlike Firebase, whose initializeApp takes a Context; a
        // second call here replaces the default app.
        defaultApp = new FirebaseApp(databaseUrl);
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default app is not set up: call FirebaseApp.initializeApp first.");
        }
        return defaultApp;
    }

    /** Checks the app is usable: an app here is never deleted, so it always is. */
    public void checkNotDeleted() {
    }

    public static final class Options {
        public final String databaseUrl;

        Options(String databaseUrl) {
            this.databaseUrl = databaseUrl;
        }
    }

    public static final class Components {
        private final FirebaseDatabaseComponent database;

        Components(FirebaseDatabaseComponent database) {
            this.database = database;
        }

        public <T> T get(Class<T> type) {
            return type.cast(type == FirebaseDatabaseComponent.class ? database : null);
        }
    }
}

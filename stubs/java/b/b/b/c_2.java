// Stand-in for the Firebase app: its options, with the database URL, and its database component.
package b.b.b;

import b.b.b.j.h;

public final class c_2 {

    private static c_2 defaultApp;

    public final Options c;
    public final Components d;

    private c_2(String databaseUrl) {
        c = new Options(databaseUrl);
        d = new Components(new h(this));
    }

    /** Sets up the default app, as the app starts. */
    public static synchronized void initializeApp(String databaseUrl) {
        defaultApp = new c_2(databaseUrl);
    }

    public static synchronized c_2 b() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default app is not set up: call c_2.initializeApp first.");
        }
        return defaultApp;
    }

    /** Checks the app is usable: an app here is never deleted, so it always is. */
    public void a() {
    }

    public static final class Options {
        public final String c;

        Options(String databaseUrl) {
            c = databaseUrl;
        }
    }

    public static final class Components {
        private final h database;

        Components(h database) {
            this.database = database;
        }

        public <T> T a(Class<T> type) {
            return type.cast(type == h.class ? database : null);
        }
    }
}

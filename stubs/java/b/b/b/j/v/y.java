// Stand-in for the realtime database's repo: it reads values with the database's REST API,
// GET <database url>/<path>.json, off the main thread.
package b.b.b.j.v;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class y {

    private static final ExecutorService worker = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "database");
        thread.setDaemon(true);
        return thread;
    });

    private final String url;

    private y(String repoInfo) {
        url = repoInfo;
    }

    public static y a(String repoInfo, b.b.b.c_2 app, b.b.b.j.g database) {
        return new y(repoInfo);
    }

    public void m(Runnable task) {
        worker.execute(task);
    }

    /** Reads the registration's path and hands the value to its listener while it is registered. */
    public void a(r0 registration) {
        Object value;
        try (InputStream in = new URL(url + registration.f.a + ".json").openStream()) {
            value = new JSONTokener(new String(in.readAllBytes(), StandardCharsets.UTF_8)).nextValue();
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return;
        }
        Object found = value == JSONObject.NULL ? null : value;
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean registered;
            synchronized (v0.b.a) {
                registered = v0.b.a.containsKey(registration);
            }
            if (registered) {
                registration.e.a(found);
            }
        });
    }
}

// Stand-in for the realtime database's repo: it reads values with the database's REST API,
// GET <database url>/<path>.json, off the main thread.
package com.google.firebase.database.core;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class Repo {

    private static final ExecutorService worker = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "database");
        thread.setDaemon(true);
        return thread;
    });

    private final String url;

    private Repo(String repoInfo) {
        url = repoInfo;
    }

    public static Repo createRepo(String repoInfo, FirebaseApp app, FirebaseDatabase database) {
        // The app and database arguments are ignored here, whereas the library's repo is built
        // from them.
        return new Repo(repoInfo);
    }

    public void scheduleNow(Runnable task) {
        worker.execute(task);
    }

    /** Reads the registration's path and hands the value to its listener while it is registered. */
    public void addEventCallback(ValueEventRegistration registration) {
        Object value;
        // The library's repo keeps listening and sends each later change, but this stub reads the
        // path once and only prints a failure.
        try (InputStream in = new URL(url + registration.spec.path + ".json").openStream()) {
            value = new JSONTokener(new String(in.readAllBytes(), StandardCharsets.UTF_8)).nextValue();
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return;
        }
        Object found = value == JSONObject.NULL ? null : value;
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean registered;
            synchronized (ZombieEventManager.instance.registrations) {
                registered = ZombieEventManager.instance.registrations.containsKey(registration);
            }
            if (registered) {
                registration.eventListener.onDataChange(found);
            }
        });
    }
}

/*
 * Shared test helpers: one server process per JVM, bounded main-looper waits, and reads of what an
 * activity launched or a list row shows.
 */
package com.zallaria.zeemusic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.function.BooleanSupplier;

/** What the tests and the start share: the stand-in server and bounded waits on the main looper. */
final class Host {

    /**
     * Null until startServer runs; once set, it keeps later calls from starting a second process.
     */
    private static Process server;

    /** Starts stubs/StandInServer.java as its own process, once for the JVM, and waits until it listens. */
    static synchronized void startServer() throws Exception {
        if (server != null) {
            return;
        }
        // Runs the JDK's java on the server's source file with the key store path and password
        // from system properties. The path is relative, so tests must run from the project's
        // folder.
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/StandInServer.java",
                System.getProperty("standIn.keyStore"), System.getProperty("standIn.storePass"))
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        // Blocks until the server's first line arrives; if the server exits first, readLine gives
        // null and the check fails.
        String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        if (!"ready".equals(line)) {
            throw new IllegalStateException("The stand-in server did not start");
        }
    }

    /** Runs the main looper until the condition holds, for 10 s at most. */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of idle plus a 50 ms sleep make the 10 s; idle runs whatever other threads
        // have posted to the main looper by then.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    /** The next screen the activity starts, waited for. */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The text that a list's row shows in one of its views. */
    static String text(ListView list, int row, int viewId) {
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(viewId)).getText().toString();
    }
}

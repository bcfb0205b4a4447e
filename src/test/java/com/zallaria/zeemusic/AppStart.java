/*
 * Starts the HTTPS server process, builds the splash under Robolectric, waits for the Intent it
 * launches and builds MainActivity from that Intent. It then prints the activity's class name, its
 * title and its three buttons' text. It asserts nothing, so it fails only if a step throws.
 */
package com.zallaria.zeemusic;

import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: runs the app from its launcher under Robolectric and prints the screen it reaches. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Host.startServer();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Host.nextStarted(splash)).setup().get();
        System.out.println("Showing " + main.getLocalClassName() + " of " + main.getTitle() + ", with the buttons:");
        for (Button button : new Button[] {main.dubaiButton, main.sharjahButton, main.liveTvButton}) {
            System.out.println("  [" + button.getText() + "]");
        }
    }
}

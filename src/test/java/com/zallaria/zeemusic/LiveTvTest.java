/*
 * Checks LiveTv against the local server. Its web view must end up loading the address read from
 * the database at url, and a stop and start must leave the database's registration count as it
 * was.
 */
package com.zallaria.zeemusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.firebase.database.core.ZombieEventManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LiveTvTest {

    @Test
    public void loadsThePageAddressHeldAtUrlInTheDatabase() throws Exception {
        Host.startServer();
        LiveTv screen = Robolectric.buildActivity(LiveTv.class).setup().get();
        // stubs/database.json holds this address at "url"
        assertTrue(Host.waitFor(() -> "https://tv.example/live".equals(shadowOf(screen.webView).getLastLoadedUrl())));
    }

    @Test
    public void leavingAndComingBackKeepsOneRegistration() throws Exception {
        Host.startServer();
        ActivityController<LiveTv> screen = Robolectric.buildActivity(LiveTv.class).setup();
        // Equal counts after stop().start() mean that coming back added no second registration.
        int registered = ZombieEventManager.instance.registrations.size();
        screen.stop().start();
        assertEquals(registered, ZombieEventManager.instance.registrations.size());
    }
}

package com.zallaria.zeemusic;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveTvTest {

    @Test
    public void loadsThePageAddressHeldAtUrlInTheDatabase() throws Exception {
        Host.startServer();
        LiveTv screen = Robolectric.buildActivity(LiveTv.class).setup().get();
        // stubs/database.json holds this address at "url"
        assertTrue(Host.waitFor(() -> "https://tv.example/live".equals(shadowOf(screen.webView).getLastLoadedUrl())));
    }
}

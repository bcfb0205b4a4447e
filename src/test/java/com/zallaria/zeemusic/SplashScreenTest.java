/*
 * Checks that the splash starts nothing at once, then starts MainActivity and finishes itself.
 */
package com.zallaria.zeemusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void opensTheMainScreenLaterAndCloses() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Nothing is started right after setup(), so the launch comes later, and Host.nextStarted
        // waits for it.
        assertNull(shadowOf(splash).peekNextStartedActivity());

        assertEquals(MainActivity.class.getName(), Host.nextStarted(splash).getComponent().getClassName());
        assertTrue(Host.waitFor(splash::isFinishing));
    }
}

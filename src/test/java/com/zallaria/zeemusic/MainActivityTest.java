/*
 * Clicks each of MainActivity's buttons in turn and checks the class named by the Intent it
 * starts.
 */
package com.zallaria.zeemusic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachButtonOpensItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Button[] buttons = {main.dubaiButton, main.sharjahButton, main.liveTvButton};
        Class<?>[] screens = {DubaiResult.class, SharjahResult.class, LiveTv.class};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            // getNextStartedActivity removes the Intent it returns, so each round reads only the
            // one its own click started.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}

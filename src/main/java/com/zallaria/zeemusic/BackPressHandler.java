/*
 * Holds one hook, handle(), which takes nothing, returns nothing and has an empty body.
 */
package com.zallaria.zeemusic;

/**
 * Called by the results screens as back is pressed, before they close themselves. The call hands
 * on nothing, so there is nothing more to do here.
 */
public final class BackPressHandler {

    public static void handle() {
    }
}

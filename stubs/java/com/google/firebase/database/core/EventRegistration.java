// Stand-in for the realtime database's event registration.
package com.google.firebase.database.core;

public abstract class EventRegistration {

    /** Set once the registration is in the book. */
    public boolean isUserInitiated;
    public ZombieEventManager eventManager;
}

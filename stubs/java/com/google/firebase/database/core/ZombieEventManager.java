// Stand-in for the realtime database's book of registrations.
package com.google.firebase.database.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ZombieEventManager {

    public static final ZombieEventManager instance = new ZombieEventManager();

    public final Map<EventRegistration, List<EventRegistration>> registrations = new HashMap<>();
}

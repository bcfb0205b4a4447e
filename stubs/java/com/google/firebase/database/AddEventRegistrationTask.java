// Stand-in for the realtime database's task that adds a value registration to the repo.
package com.google.firebase.database;

import com.google.firebase.database.core.ValueEventRegistration;

public final class AddEventRegistrationTask implements Runnable {

    private final Query query;
    private final ValueEventRegistration registration;

    public AddEventRegistrationTask(Query query, ValueEventRegistration registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        query.repo.addEventCallback(registration);
    }
}

// Stand-in for the realtime database's value registration: a listener on a query spec.
package com.google.firebase.database.core;

import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.view.QuerySpec;

import java.util.Objects;

public final class ValueEventRegistration extends EventRegistration {

    public final Repo repo;
    public final ValueEventListener eventListener;
    public final QuerySpec spec;

    public ValueEventRegistration(Repo repo, ValueEventListener eventListener, QuerySpec spec) {
        this.repo = repo;
        this.eventListener = eventListener;
        this.spec = spec;
    }

    @Override
    public boolean equals(Object other) {
        // Leaves out repo, which the database's own equals also compares.
        return other instanceof ValueEventRegistration && eventListener.equals(((ValueEventRegistration) other).eventListener)
                && spec.equals(((ValueEventRegistration) other).spec);
    }

    @Override
    public int hashCode() {
        return Objects.hash(eventListener, spec);
    }
}

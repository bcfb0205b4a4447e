// Stand-in for the realtime database's value listener.
package com.google.firebase.database;

/**
 * Has no onCancelled and hands a plain value, not a DataSnapshot.
 */
public interface ValueEventListener {

    /** Gets the value at the registered path, on the main thread; null where there is none. */
    void onDataChange(Object value);
}

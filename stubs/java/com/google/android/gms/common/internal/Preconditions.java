// Stand-in for Google Play services' argument checks.
package com.google.android.gms.common.internal;

public final class Preconditions {

    /**
     * Returns nothing, whereas Play services' checkNotNull returns the checked reference.
     */
    public static void checkNotNull(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }
}

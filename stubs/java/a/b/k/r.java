// Stand-in for AppCompat's static helpers.
package a.b.k;

public final class r {

    public static void t(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }
}

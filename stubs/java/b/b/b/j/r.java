// Stand-in for the realtime database's value listener.
package b.b.b.j;

public interface r {

    /** Gets the value at the registered path, on the main thread; null where there is none. */
    void a(Object value);
}

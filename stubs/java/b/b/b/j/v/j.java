// Stand-in for the realtime database's event registration.
package b.b.b.j.v;

public abstract class j {

    /** Set once the registration is in the book. */
    public boolean c;
    public v0 b_4;
}

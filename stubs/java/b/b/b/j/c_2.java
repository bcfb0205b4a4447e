// Stand-in for the realtime database's exception.
package b.b.b.j;

public class c_2 extends RuntimeException {

    public c_2(String message) {
        super(message);
    }
}

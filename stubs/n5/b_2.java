// Stand-in for Play services ConnectionResult: a connection outcome code.
package n5;

public class b_2 {
    public final int code;

    public b_2(int code) {
        this.code = code;
    }
}

// Stand-in for the social SDK's FacebookException.
package n2;

public class p_2 extends RuntimeException {
    public p_2(String message) {
        super(message);
    }
}

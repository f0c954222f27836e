// Stand-in for the data store's corruption exception.
package q0;

public class b_2 extends Exception {
}

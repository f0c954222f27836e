// Stand-in for the data store's corruption handler: given the corruption error, gives a replacement value or throws.
package q0;

public interface c_2 {
    Object i(b_2 error);
}

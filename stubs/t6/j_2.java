// Stand-in for a library holder cell: a holds the value.
package t6;

public class j_2 {
    public Object a;
}

// Stand-in for kotlinx.coroutines' NULL symbol: the marker a state flow keeps in place of null.
package flowinternal;

public class NullSymbol {
    public static final Object NULL = new Object();
}
